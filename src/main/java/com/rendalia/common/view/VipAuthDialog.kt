/*
 * Shows a dialog whose next button runs onNext and closes it, while the close icon only closes it.
 * Touching outside does not dismiss it.
 */
package com.rendalia.common.view

import android.view.View
import app.media.setDebouncedClickListener
import com.rendalia.common.databinding.DialogVipAuthBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class VipAuthDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(onNext: () -> Unit): VipAuthDialog {
            return VipAuthDialog().apply {
                this.onNext = onNext
            }
        }
    }

    /**
     * Nullable even though newInstance requires a lambda. An instance built any other way has a
     * next button that only dismisses.
     */
    var onNext: (() -> Unit)? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogVipAuthBinding.inflate(layoutInflater)
        binding.tvNext.setDebouncedClickListener {
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
