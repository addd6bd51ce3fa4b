/*
 * Shows a dialog that takes no arguments, with all content from its layout. Both the next button
 * and the close icon only dismiss it, and tapping outside does nothing. Dismissing with state loss
 * allowed keeps a late click from throwing.
 */
package com.galdavel.theater.ui.product

import android.view.View
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogProductCompareBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class ProductCompareDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ProductCompareDialog {
            return ProductCompareDialog()
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogProductCompareBinding.inflate(layoutInflater)
        binding.tvNext.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
