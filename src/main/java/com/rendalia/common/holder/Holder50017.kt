/*
 * Shows the order count and the valid order count, and shows a group of three commission views
 * only when the bean has a view_commission value.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50017
import com.rendalia.common.databinding.Item50017Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50017)
class Holder50017(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50017>(parentView, AppResources.Layout.item_50017) {
    private val binding = Item50017Binding.bind(itemView)

    override fun bind(bean: HolderBean50017?) {
        if (bean != null) {
            binding.tvOrderCount.text = bean.order_count
            binding.tvValidOrderCount.text = bean.valid_order_count
            // A null or empty string hides all three views together. Each branch sets visibility
            // explicitly, so a holder that is bound again does not keep the state from an earlier
            // bean.
            if (bean.view_commission.isNullOrEmpty()) {
                binding.tv3.isVisible = false
                binding.tvCommission.isVisible = false
                binding.tvCommission1.isVisible = false
            } else {
                binding.tv3.isVisible = true
                binding.tvCommission.isVisible = true
                binding.tvCommission1.isVisible = true
                // Only tv3 gets the commission text; tvCommission and tvCommission1 keep whatever
                // text the layout gives them.
                binding.tv3.text = bean.view_commission
            }
        }
    }
}
