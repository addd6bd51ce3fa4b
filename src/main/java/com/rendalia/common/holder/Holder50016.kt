/*
 * Shows a group message item with group name, creation time and content, plus a detail button that
 * reports to the holder's actionListener with the bean and the root view.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50016
import com.rendalia.common.databinding.Item50016Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50016)
class Holder50016(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50016>(parentView, AppResources.Layout.item_50016) {
    private val binding = Item50016Binding.bind(itemView)

    override fun bind(bean: HolderBean50016?) {
        if (bean != null) {
            binding.tvGroupName.text = bean.group_name
            binding.tvTime.text = bean.msg_create_at
            binding.tvContent.text = bean.msg_content
            // The listener is set again on each bind, so it always captures the bean from the
            // latest bind.
            binding.btnDetail.setOnClickListener {
                actionListener?.onViewHolderAction("素材详情", 50016, bean, binding.root)
            }
        }
    }
}
