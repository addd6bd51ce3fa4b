/*
 * Shows a dialog whose next button runs an optional callback and then closes it, while the cancel
 * and close controls only close it. Touching outside does not dismiss it.
 */
package com.rendalia.common.view

import android.view.View
import app.media.setDebouncedClickListener
import com.rendalia.common.databinding.DialogTbAuthFailedBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class TbAuthFailedDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(clickListener: (() -> Unit)?): TbAuthFailedDialog {
            return TbAuthFailedDialog().apply {
                this.clickListener = clickListener
            }
        }
    }

    /**
     * May be null; the next button then only dismisses.
     */
    var clickListener: (() -> Unit)? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogTbAuthFailedBinding.inflate(layoutInflater)
        // The callback runs before the dialog closes. dismissAllowingStateLoss does not throw if
        // the host has already saved its state.
        binding.tvNext.setDebouncedClickListener {
            clickListener?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
