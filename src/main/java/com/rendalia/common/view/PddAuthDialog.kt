/*
 * Dialog fragment that ignores taps outside it; its next button runs onNext and then dismisses,
 * and its close button only dismisses.
 */
package com.rendalia.common.view

import android.view.View
import app.media.setDebouncedClickListener
import com.rendalia.common.databinding.DialogPddAuthBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import kotlin.jvm.JvmStatic

class PddAuthDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(onNext: () -> Unit): PddAuthDialog {
            return PddAuthDialog().apply {
                this.onNext = onNext
            }
        }
    }

    /**
     * Set by newInstance on the instance rather than through arguments, so a fragment recreated by
     * the system has it null and next then only dismisses.
     */
    var onNext: (() -> Unit)? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogPddAuthBinding.inflate(layoutInflater)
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
