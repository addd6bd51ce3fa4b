/*
 * Binds a member-detail row: it loads the avatar and group icon, and shows the nickname, the join
 * date and four name/value pairs. It also toggles an invitation button that opens the bean's
 * invitation redirect data through DialogDataShower. setRemark only has a lasting effect after
 * bind, because each bind writes the nickname view again. A tap on the row reports the bound bean
 * to actionListener under the "成员详情" key with cell type 50002.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.databinding.Item50002Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources
import app.media.ImageLoader
import app.media.setDebouncedClickListener

@CellType(50002)
class Holder50002 constructor(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50002>(parentView, AppResources.Layout.item_50002) {
    /**
     * The view binding over itemView is created once per holder and reused on every bind.
     */
    val binding = Item50002Binding.bind(itemView)
    /**
     * A null bean skips the whole body, so the views keep whatever the previous bind set.
     */
    override fun bind(bean: HolderBean50002?) {
        bean?.let {
            ImageLoader.load(itemView.context, it.avatar, binding.ivAvatar)
            ImageLoader.loadWithPlaceholder(
                itemView.context,
                bean.group_icon,
                binding.ivGroup,
                Int.MIN_VALUE,
            )
            binding.tvNickname.text = it.nickname

            // The button appears only when redirect data exists. The hidden branch leaves any
            // earlier click listener attached, but a gone view receives no taps.
            if (it.invitation_redirect_data != null) {
                binding.btnInvitation.isVisible = true
                binding.btnInvitation.setDebouncedClickListener {
                    DialogDataShower.show(itemView.context, bean.invitation_redirect_data)
                }
            } else {
                binding.btnInvitation.isVisible = false
            }
            // 注册时间
            binding.tvJoinDate.text = "注册时间：${it.join_data}"
            // 成员详情
            if (it.child_rows.size >= 4) {
                // Only the first four child rows are shown, and any extra rows are ignored.
                binding.tvChildValue1.text = it.child_rows[0].value
                binding.tvChildName1.text = it.child_rows[0].name
                binding.tvChildValue2.text = it.child_rows[1].value
                binding.tvChildName2.text = it.child_rows[1].name
                binding.tvChildValue3.text = it.child_rows[2].value
                binding.tvChildName3.text = it.child_rows[2].name
                binding.tvChildValue4.text = it.child_rows[3].value
                binding.tvChildName4.text = it.child_rows[3].name
            } else {
                // With fewer than four rows, for example three, every slot is blanked rather than
                // filling the ones that exist.
                binding.tvChildValue1.text = ""
                binding.tvChildName1.text = ""
                binding.tvChildValue2.text = ""
                binding.tvChildName2.text = ""
                binding.tvChildValue3.text = ""
                binding.tvChildName3.text = ""
                binding.tvChildValue4.text = ""
                binding.tvChildName4.text = ""
            }

            // The listener is reattached on each bind so the lambda captures the current bean.
            itemView.setDebouncedClickListener {
                actionListener?.onViewHolderAction(
                    "成员详情",
                    50002,
                    bean,
                    itemView,
                )
            }
        }
    }

    /**
     * The remark replaces the nickname only until the next bind, which writes the nickname again.
     */
    fun setRemark(remark: String) {
        binding.tvNickname.text = remark
    }
}
