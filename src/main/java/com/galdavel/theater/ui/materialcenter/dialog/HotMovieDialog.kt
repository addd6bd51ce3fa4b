/*
 * Bottom sheet that lists HolderBean1005 items, each showing a name, a release-date label and an
 * icon. Tapping an item's button passes that item to onCreate and closes the dialog. create stores
 * the list and the callback, and onResume binds the adapter to the list and wires the close
 * button.
 */
package com.galdavel.theater.ui.materialcenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.galdavel.theater.R
import com.galdavel.theater.databinding.DialogHotMovieBinding
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.databinding.ItemDialogHotMovieBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import app.media.ImageLoader
import app.media.setDebouncedClickListener

class HotMovieDialog : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        fun create(
            maps: List<HolderBean1005>?,
            onCreate: ((HolderBean1005) -> Unit)? = null
        ): HotMovieDialog {
            return HotMovieDialog().apply {
                this.maps = maps
                this.onCreate = onCreate
            }
        }
    }

    private var maps: List<HolderBean1005>? = null
    private var onCreate: ((HolderBean1005) -> Unit)? = null

    private val adapter =
        object :
            YbSingleTypeAdapter<HolderBean1005>(layoutRes = com.galdavel.theater.R.layout.item_dialog_hot_movie) {
            // The button listener is attached in each bind and captures that bind's item, so the
            // callback receives the row's current data.
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = getData().getOrNull(position) ?: return
                val binding = ItemDialogHotMovieBinding.bind(holder.itemView)
                binding.tvName.setText(item.name)
                // sub_name is shown as the release date, after a fixed label.
                binding.tvDate.setText("上映日期：${item.sub_name}")
                ImageLoader.loadImage(holder.itemView.context, item.icon_url, binding.ivIcon)
                binding.btn.setDebouncedClickListener {
                    // The callback runs before the dismiss, while the dialog is still attached.
                    onCreate?.invoke(item)
                    dismissAllowingStateLoss()
                }
            }
        }

    lateinit var binding: DialogHotMovieBinding
    override fun getDialogView(): View {
        binding = DialogHotMovieBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // The adapter and the list are bound again on every resume, not only when the view is
        // created.
        binding.recyclerView.adapter = adapter
        adapter.setData(maps)
        binding.tvClose.setDebouncedClickListener { dismissAllowingStateLoss() }
    }

}
