/*
 * Shows a bottom sheet that lists strings, reports the tapped row through onChanged and then
 * closes. newInstance or create puts the list and callback on a new fragment. getDialogView binds
 * the list to a single-type adapter when the dialog is built, and onStart turns off dragging after
 * the base class has set up the sheet. The tv1 view closes the sheet without reporting a choice.
 */
package com.rendalia.common.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendalia.common.databinding.ItemBottomDialogSelectBinding
import com.rendalia.common.databinding.LayoutBottomDialogSelectBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder

class YbBottomSelectDialogFragment : YbBottomDialogFragment() {

    var onChanged: ((position: Int, text: String) -> Unit)? = null
    private var stringArray: List<String>? = null
    private var isMain = false

    override fun getDialogView(): View {
        // Forced to true here, overriding any earlier setter call, because the base onCreateDialog
        // reads the flag only after this method returns.
        canceledOnTouchOutside = true
        val mBinding =
            LayoutBottomDialogSelectBinding.inflate(LayoutInflater.from(context))
        mBinding.recyclerView.adapter = adapter
        adapter.setData(stringArray)
        mBinding.tv1.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return mBinding.root
    }

    /**
     * Created together with the fragment, before getDialogView attaches it to the list and gives
     * it stringArray.
     */
    private val adapter =
        object : YbSingleTypeAdapter<String>(
            null,
            AppResources.Layout.item_bottom_dialog_select
        ) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                items.getOrNull(position)?.let {
                    ItemBottomDialogSelectBinding.bind(holder.itemView).run {
                        // The first row hides its divider, so dividers appear only between rows.
                        divider.visibility = if (holder.bindingAdapterPosition == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        text.text = it
                    }
                }
            }

            // The callback gets the clicked position and its string before the sheet is dismissed.
            override fun onItemClick(position: Int, data: String) {
                super.onItemClick(position, data)
                this@YbBottomSelectDialogFragment.onChanged?.invoke(position, data)
                dismissAllowingStateLoss()
            }
        }

    override fun onStart() {
        super.onStart()
        val dg = dialog as BottomSheetDialog
        val bottomSheet =
            dg.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.run {
            // Runs after super.onStart, so dragging is turned off on top of the base behavior
            // settings.
            BottomSheetBehavior.from(this).setDraggable(false)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            it: List<String>?,
            onChanged: ((position: Int, data: String) -> Unit)? = null
        ): YbBottomSelectDialogFragment {
            val fragment = YbBottomSelectDialogFragment()
            fragment.stringArray = it
            fragment.onChanged = onChanged
            return fragment
        }

        /** The same as newInstance, under the name the data center screens call. */
        @JvmStatic
        fun create(it: List<String>?, onChanged: ((position: Int, data: String) -> Unit)? = null) =
            newInstance(it, onChanged)
    }
}
