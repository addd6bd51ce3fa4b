/*
 * A dialog fragment with a next button and a close button; touches outside it do not close it. The
 * next button runs the listener given to newInstance and then dismisses the dialog, while the
 * close button only dismisses it.
 */
package com.rendalia.common.view

import android.view.View
import app.media.setDebouncedClickListener
import com.rendalia.common.databinding.DialogJdAuthBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class JdAuthDialog : YbBaseDialogFragment() {
    var clickListener: (() -> Unit)? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogJdAuthBinding.inflate(layoutInflater)
        binding.tvNext.setDebouncedClickListener {
            clickListener?.invoke()
            // The listener runs before dismissal, and dismissAllowingStateLoss lets the dialog
            // close even after its state has been saved.
            this.dismissAllowingStateLoss()
        }
        binding.ivClose.setDebouncedClickListener {
            this.dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        /**
         * 创建并获取实例类
         *
         * @return 实例类
         */
        @JvmStatic
        fun newInstance(listener: (() -> Unit)?): JdAuthDialog {
            val fragment = JdAuthDialog()
            fragment.clickListener = listener
            return fragment
        }
    }
}
