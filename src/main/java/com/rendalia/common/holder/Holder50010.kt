/*
 * Binds a ranking row (cell type 50010) showing avatar, group icon, nickname, join date, score and
 * a computed rank; it sets no click handling.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.media.ImageLoader
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50010
import com.rendalia.common.databinding.Item50010Binding
import com.rendalia.common.list.BaseViewHolder
import app.resources.AppResources

@CellType(50010)
class Holder50010(parentView: ViewGroup) : BaseViewHolder<HolderBean50010>(parentView, AppResources.Layout.item_50010) {

    val binding = Item50010Binding.bind(itemView)

    override fun bind(bean: HolderBean50010?) {
        bean?.let {
            ImageLoader.load(
                itemView.context,
                bean.avatar,
                binding.ivAvatar
            )
            // Int.MIN_VALUE is passed as the size argument here, while the avatar uses the plain
            // load.
            ImageLoader.loadWithSize(
                itemView.context,
                bean.group_icon,
                binding.ivGroupIcon,
                Int.MIN_VALUE
            )
            binding.tvNickname.text = bean.nickname
            binding.tvJoinDate.text = "注册时间：${bean.join_data}"
            binding.tvScore.text = "${bean.score}"
            // Adds the holder's bindingAdapterPosition to the bean's position offset; e.g. adapter
            // position 2 with offset 1 shows "3".
            binding.tvRank.text = "${bindingAdapterPosition + bean.position}"
        }
    }

}
