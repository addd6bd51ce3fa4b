/*
 * Binds a fan row (cell type 50013) showing avatar, nickname and a labelled time, and reports taps
 * on tvGo to actionListener under a fixed action name.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.databinding.Item50013Binding
import com.rendalia.common.list.BaseViewHolder
import app.resources.AppResources

@CellType(50013)
class Holder50013(parentView: ViewGroup) : BaseViewHolder<HolderBean50013>(parentView, AppResources.Layout.item_50013) {

    val binding = Item50013Binding.bind(itemView)

    override fun bind(bean: HolderBean50013?) {
        bean?.let {
            ImageLoader.load(itemView.context,bean.avatar, binding.ivAvatar)
            binding.tvNickname.text = bean.nickname
            binding.tvTime.text = "锁粉时间：${bean.time}"
            // Passes itemView, not tvGo, as the view argument; the list owner decides what the
            // action does.
            binding.tvGo.setDebouncedClickListener {
                actionListener?.onViewHolderAction("激活粉丝", 50013, bean, itemView)
            }
        }
    }

}
