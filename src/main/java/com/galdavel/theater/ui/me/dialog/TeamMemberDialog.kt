/*
 * Shows a team member's profile and commission figures from a TeamMemberInfo. The layout depends
 * on is_direct. create puts an id string and the info into the arguments, and getDialogView reads
 * back the info. When is_direct is "2", the dialog shows the inviter line and hides the WeChat
 * copy button and the per-period figures. Any other value gives the reverse.
 */
package com.galdavel.theater.ui.me.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.loadImage
import app.media.setDebouncedClickListener
import com.rendalia.common.data.TeamMemberInfo
import com.rendalia.common.databinding.DialogTeamMemberBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class TeamMemberDialog : YbBaseDialogFragment() {

    companion object {
        fun create(id: String, info: TeamMemberInfo?): TeamMemberDialog {
            val dialog = TeamMemberDialog()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putParcelable("info", info)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(true)
        val binding = DialogTeamMemberBinding.inflate(layoutInflater)
        arguments?.getParcelable<TeamMemberInfo>("info")?.let { info ->

            requireContext().loadImage(info.avatar, binding.ivAvatar)
            binding.tvNickname.setText(info.nickname)
            // The mobile and invitation values are shown after fixed label prefixes.
            binding.tvMobile.setText("手机号：" + info.mobile)
            binding.tvInvitation.setText("邀请码：" + info.invitation)
            binding.tvCopyNum.setDebouncedClickListener {
                ClipboardUtil.copy(context, info.invitation)
                ToastUtil.show("已复制")
            }
            // An empty or null wechat shows the placeholder text "尚未填写" instead of a value.
            binding.tvWechat.setText("微信号：" + if (info.wechat.isNullOrEmpty()) "尚未填写" else info.wechat)


            // The button shows only when both conditions hold. For example, is_direct "1" with
            // wechat "abc" shows it, while is_direct "2" hides it whatever the wechat value. The
            // listener below is attached either way.
            binding.tvCopyWechat.isVisible = info.wechat.isNullOrEmpty().not() && info.is_direct != "2"
            binding.tvCopyWechat.setDebouncedClickListener {
                ClipboardUtil.copy(context, info.wechat)
                ToastUtil.show("已复制")
            }

            if (info.is_direct == "2") {
                binding.tvInviter.isVisible = true
                // An empty inviter falls back to the same placeholder that the WeChat line uses.
                binding.tvInviter.setText("邀请人：" + if (info.inviter.isNullOrEmpty().not()
                ) info.inviter else "尚未填写")
            } else {
                binding.tvInviter.isVisible = false
            }
            binding.tvTotalMember.setText(info.total_member)
            binding.tvTotalCommission.setText(info.total_commission)
            binding.tvDirectLiveMember.setText(info.direct_live_member)
            binding.tvCommissionForMe.setText(info.commission_for_me)

            // In the "2" case, group is hidden with GONE while bg uses INVISIBLE, which keeps the
            // space bg takes in the layout.
            if (info.is_direct == "2") {
                binding.group.isVisible = false
                binding.bg.isInvisible = true
            }else{
                binding.group.isVisible = true
                binding.bg.isVisible = true
                // These five period figures are filled in only in this branch.
                binding.tvPreCommissionToday.setText(info.pre_commission_today)
                binding.tvPreCommissionMonth.setText(info.pre_commission_month)
                binding.tvDirectTodayMember.setText(info.direct_today_member)
                binding.tvDirectMonthMember.setText(info.direct_month_member)
                binding.tvExtraMember.setText(info.direct_total_member)
            }

            binding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }


}
