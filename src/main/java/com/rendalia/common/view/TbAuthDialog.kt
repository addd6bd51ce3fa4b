/*
 * Dialog fragment that ignores taps outside it; its next button runs clickListener if one is set
 * and then dismisses, and its close button only dismisses.
 */
package com.rendalia.common.view

import android.view.View
import app.media.setDebouncedClickListener
import com.rendalia.common.databinding.DialogTbAuthBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import kotlin.jvm.JvmStatic

class TbAuthDialog : YbBaseDialogFragment() {

    /**
     * Nullable and set only through newInstance, which accepts null, so next may simply dismiss.
     */
    var clickListener: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(l: (() -> Unit)?): TbAuthDialog {
            return TbAuthDialog().apply {
                clickListener = l
            }
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogTbAuthBinding.inflate(layoutInflater)
        binding.tvNext.setDebouncedClickListener {
            clickListener?.invoke()
            dismissAllowingStateLoss()
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
