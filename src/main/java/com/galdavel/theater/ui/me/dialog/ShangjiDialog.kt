/*
 * Builds a dialog that shows a PidInfo's avatar and nickname, plus optional WeChat contact details
 * with copy and save actions. create stores the PidInfo in the arguments under "info", and
 * getDialogView reads it back when it inflates the view. When both the WeChat ID and the code
 * image are empty, the contact views are hidden and the layout constraints are rewritten so the
 * avatar and nickname are centred. Otherwise each contact part is shown or hidden on its own.
 */
package com.galdavel.theater.ui.me.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.loadImage
import app.media.setDebouncedClickListener
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.rendalia.common.data.PidInfo
import com.rendalia.common.databinding.DialogShangjiBinding
import com.rendalia.common.view.PermissionRequester
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class ShangjiDialog : YbBaseDialogFragment() {

    companion object {
        /**
         * A null info is stored as is, and the lookup in getDialogView then yields null, so no
         * content is filled in.
         */
        fun create(info: PidInfo?): ShangjiDialog {
            val dialog = ShangjiDialog()
            val bundle = Bundle()
            bundle.putParcelable("info", info)
            dialog.arguments = bundle
            return dialog

        }
    }

    override fun getDialogView(): View {
        // Taps outside the dialog do not dismiss it, so the ivClose listener set below is the
        // dismiss path this code provides.
        setCanceledOnTouchOutside(false)
        val binding = DialogShangjiBinding.inflate(layoutInflater)

        // Every binding step, including the close listener, runs only when a PidInfo is found
        // under "info".
        arguments?.getParcelable<PidInfo>("info")?.let { info ->
            requireContext().loadImage(info.avatar, binding.ivAvatar)
            if (info.nickname.isNullOrEmpty()) {
                // GONE removes the label from layout entirely, so no empty gap is left under the
                // avatar.
                binding.tvNickname.visibility = View.GONE
            } else {
                binding.tvNickname.visibility = View.VISIBLE
                binding.tvNickname.setText(info.nickname)
            }


            // This branch applies only when neither contact field has content. It collapses all
            // four contact views and then re-anchors the remaining two views.
            if (info.wechat.isNullOrEmpty() && info.wechat_code.isNullOrEmpty()) {
                binding.tvWechat.visibility = View.GONE
                binding.tvAdd.visibility = View.GONE
                binding.ivWechatCode.visibility = View.GONE
                binding.tvSave.visibility = View.GONE
                // 动态调整布局
                val set = ConstraintSet()
                // clone copies clContent's current constraints, so only the connections set below
                // change; nothing takes effect until applyTo.
                set.clone(binding.clContent)
                // Pinning the avatar's start and end to the parent with zero margin centres it
                // horizontally.
                set.connect(
                    binding.ivAvatar.id, ConstraintSet.START, ConstraintSet.PARENT_ID,
                    ConstraintSet.START, 0
                )
                set.connect(
                    binding.ivAvatar.id, ConstraintSet.END, ConstraintSet.PARENT_ID,
                    ConstraintSet.END, 0
                )
                set.setHorizontalBias(binding.tvNickname.id, 0.5f) // Center horizontally
                // The start and end both have 20dp margins, and with a 0.5 bias the nickname stays
                // centred between them.
                set.connect(
                    binding.tvNickname.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    20.dpToPxRounded()
                )
                set.connect(
                    binding.tvNickname.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    20.dpToPxRounded()
                )
                set.connect(
                    binding.tvNickname.id,
                    ConstraintSet.TOP,
                    binding.ivAvatar.id,
                    ConstraintSet.BOTTOM,
                    16.dpToPxRounded()
                )
                // The nickname's bottom is tied to the parent's bottom, so it becomes the last
                // view and sets the content height once the contact views are gone.
                set.connect(
                    binding.tvNickname.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, 20.dpToPxRounded()
                )
                set.applyTo(binding.clContent)
            } else {
                // Here at least one field is non-empty, and each is handled separately. For
                // example, an empty wechat with a set wechat_code shows only the code image and
                // the save button.
                if (info.wechat.isNullOrEmpty()) {
                    binding.tvWechat.visibility = View.GONE
                    binding.tvAdd.visibility = View.GONE
                } else {
                    binding.tvAdd.visibility = View.VISIBLE

                    binding.tvWechat.visibility = View.VISIBLE
                    binding.tvWechat.setText(info.wechat)
                    // Copies the WeChat ID to the clipboard and shows a toast confirming the copy.
                    binding.tvAdd.setDebouncedClickListener {
                        ClipboardUtil.copy(context, info.wechat)
                        ToastUtil.show("微信号复制成功，快去微信添加吧")
                    }
                }

                if (info.wechat_code.isNullOrEmpty()) {
                    binding.ivWechatCode.visibility = View.GONE
                    binding.tvSave.visibility = View.GONE
                } else {
                    binding.tvSave.visibility = View.VISIBLE

                    binding.ivWechatCode.visibility = View.VISIBLE
                    requireContext().loadImage(info.wechat_code, binding.ivWechatCode)
                    binding.tvSave.setDebouncedClickListener {
                        // The download is passed as the callback of the storage permission request
                        // rather than called directly.
                        PermissionRequester.requestStoragePermission(requireActivity()) {
                            DownloadPictureUtil.downloadPicture(requireContext(), info.wechat_code)
                        }
                    }
                }
            }
            binding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }

        }
        return binding.root
    }


}
