/*
 * Shows a HolderBean50013's avatar, nickname and step text in a dialog that taps outside can
 * dismiss. Buttons copy the nickname or the wenan text to the clipboard. create stores the bean in
 * the arguments under "info", and getDialogView reads it back.
 */
package com.galdavel.theater.ui.me.dialog

import android.os.Bundle
import android.view.View
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.loadImage
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogTeamInvitationBinding
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class TeamInvitationDialog : YbBaseDialogFragment() {

    companion object {
        fun create(bean: HolderBean50013?): TeamInvitationDialog {
            val dialog = TeamInvitationDialog()
            val bundle = Bundle()
            bundle.putParcelable("info", bean)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(true)
        val binding = DialogTeamInvitationBinding.inflate(layoutInflater)
        // Without a bean the inflated view is returned unfilled, with no listeners attached.
        arguments?.getParcelable<HolderBean50013>("info")?.let { bean ->

            requireContext().loadImage(bean.avatar, binding.avatarImage)
            binding.nameText.setText(bean.nickname)
            binding.stepText.setText(bean.step)
            binding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            binding.tvCopyName.setDebouncedClickListener {
                // Both copy buttons show the same "copied" toast after writing to the clipboard.
                ClipboardUtil.copy(context, bean.nickname)
                ToastUtil.show("已复制")
            }
            binding.tvCopyContent.setDebouncedClickListener {
                ClipboardUtil.copy(context, bean.wenan)
                ToastUtil.show("已复制")
            }

        }
        return binding.root
    }


}
