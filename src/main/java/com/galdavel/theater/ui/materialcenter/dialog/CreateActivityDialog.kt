/*
 * Bottom sheet that collects a remark name and exactly one promotion platform, then passes the
 * chosen platform's map plus a "title" entry to the onCreate callback. create stores the movie
 * name, the platform maps and the callback. getDialogView inflates a fresh layout and clears
 * prefilled. On the first resume for that view, onResume fills the name field from saved history
 * or the movie name and marks the first platform selected; on every resume it binds the
 * single-choice adapter and wires the buttons. Selection lives in each map's "is_selected" entry,
 * which the dialog, the adapter and the caller share.
 */
package com.galdavel.theater.ui.materialcenter.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.galdavel.theater.R
import com.galdavel.theater.databinding.DialogCreateActivityBinding
import com.galdavel.theater.databinding.ItemCreateActivityRadioBinding
import com.galdavel.theater.ui.materialcenter.utils.HistoryUtils
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import app.media.ToastUtil
import app.media.getStringValue
import app.media.setDebouncedClickListener

class CreateActivityDialog : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(
            movie: String? = "",
            promotionList: List<Map<String, String>>?,
            onCreate: ((MutableMap<String, String>) -> Unit)? = null
        ): CreateActivityDialog {
            return CreateActivityDialog().apply {
                this.name = movie
                // The cast copies nothing, so the "is_selected" writes made in onResume and
                // onItemClick change the caller's own map objects.
                this.maps = promotionList as List<MutableMap<String, String>>?
                this.onCreate = onCreate
            }
        }
    }

    /**
     * Movie name, used as the key for the history lookup and save and as the fallback text for the
     * name field.
     */
    private var name: String? = null
    private var maps: List<MutableMap<String, String>>? = null
    private var onCreate: ((MutableMap<String, String>) -> Unit)? = null
    private var result: MutableMap<String, Map<String, String>> = mutableMapOf()

    /**
     * Set on confirm to the platform map whose "is_selected" is "1", or null when no map is
     * marked.
     */
    private var params: MutableMap<String, String>? = null

    val adapter: YbSingleTypeAdapter<MutableMap<String, String>> =
        object : YbSingleTypeAdapter<MutableMap<String, String>>(
            layoutRes = com.galdavel.theater.R.layout.item_create_activity_radio
        ) {
            // Draws each platform as a checkable item whose checked state comes from its
            // "is_selected" entry, so a change of selection must go through the map and a notify
            // to show on screen.
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = getData().getOrNull(position) ?: return
                ItemCreateActivityRadioBinding.bind(holder.itemView).apply {
                    rootLayout.text = item.getStringValue("name")
                    rootLayout.isChecked =
                        item.getStringValue("is_selected") == "1"
                }

            }

            // Tapping the item that is already selected does nothing. Otherwise one pass both
            // clears the old choice and sets the new one: with item 2 selected and item 0 tapped,
            // index 0 becomes "1" and index 2 becomes "0", and each is redrawn through
            // notifyItemChanged.
            override fun onItemClick(position: Int, item: MutableMap<String, String>) {
                super.onItemClick(position, item)
                if (item.getStringValue("is_selected") == "1") {
                    return
                }
                // Single choice: clear the previous selection and select the clicked item
                getData().forEachIndexed { index, map ->
                    if (map.getStringValue("is_selected") == "1") {
                        map["is_selected"] = "0"
                        notifyItemChanged(index)
                    }
                    if (index == position) {
                        map["is_selected"] = "1"
                        notifyItemChanged(index)
                    }
                }

            }
        }

    lateinit var binding: DialogCreateActivityBinding
    private var prefilled = false
    override fun getDialogView(): View {
        // A new view starts with prefilled false, so onResume fills this fresh name field and
        // resets the selection.
        binding = DialogCreateActivityBinding.inflate(LayoutInflater.from(context))
        prefilled = false
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Shows the clear icon only while the field has text.
                binding.ivClear.isVisible = p0.toString().isNotEmpty()
            }

        })
        binding.ivClear.setDebouncedClickListener {
            binding.etName.setText("")
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * The name field and the selection of the first item are set once per created view, so
     * returning to the dialog keeps the user's edits.
     */
    override fun onResume() {
        super.onResume()
        if (!prefilled) {
            result.clear()
            // A saved value for this movie takes priority over the movie name itself; a null name
            // with no saved value leaves the field as inflated.
            val value = HistoryUtils.getHistoryValue(HistoryUtils.ACTIVITY_TYPE_DATA_KEY, name)
            if (value.isNullOrEmpty()) {
                name?.let {
                    binding.etName.setText(name)
                }
            } else {
                binding.etName.setText(value)
            }
            // Marks only the first platform selected. With a null or empty list nothing is
            // selected, and confirm later shows the platform toast.
            maps?.forEachIndexed { index, item ->
                if (index == 0) {
                    item["is_selected"] = "1"
                } else {
                    item["is_selected"] = "0"
                }
            }
        }
        prefilled = true
        // The adapter and its data are bound again on every resume, not only when the view is
        // created.
        binding.rvRadio.adapter = adapter
        adapter.setData(maps)
        binding.tvConfirm.setDebouncedClickListener {
            // The check uses the trimmed text, so a name made only of spaces shows the name toast.
            val name = binding.etName.text.trim()
            if (name.isEmpty()) {
                ToastUtil.show("请输入备注名称")
                return@setDebouncedClickListener
            }
            // find returns null when no map is marked, and isNullOrEmpty catches that case as well
            // as an empty map.
            params = adapter.getData().find {
                it.getStringValue("is_selected").equals("1")
            }
            if (params.isNullOrEmpty()) {
                ToastUtil.show("请选择推广平台")
                return@setDebouncedClickListener
            }
            // History is written only when the field differs from the movie name; it is keyed by
            // that name and stores the trimmed text.
            if (binding.etName.text.toString() != this@CreateActivityDialog.name) {
                HistoryUtils.saveHistory(
                    HistoryUtils.ACTIVITY_TYPE_DATA_KEY,
                    this@CreateActivityDialog.name,
                    binding.etName.text.trim().toString()
                )
            }

            // The callback gets a copy of the selected map with "title" added, so the adapter's
            // item stays unchanged; for example, the text "  Promo A " gives the title "Promo A".
            onCreate?.invoke(params!!.toMutableMap().apply {
                put("title", binding.etName.text.trim().toString())
            })

            dismissAllowingStateLoss()
        }
        binding.tvClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

}
