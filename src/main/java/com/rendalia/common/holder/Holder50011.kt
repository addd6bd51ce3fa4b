/*
 * Binds a dated settlement row (cell type 50011): four bean strings go straight into text views,
 * and the detail button reports a fixed action name to actionListener.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50011
import com.rendalia.common.databinding.Item50011Binding
import com.rendalia.common.list.BaseViewHolder
import app.resources.AppResources

@CellType(50011)
class Holder50011(parentView: ViewGroup) : BaseViewHolder<HolderBean50011>(parentView, AppResources.Layout.item_50011) {

    val binding = Item50011Binding.bind(itemView)

    override fun bind(bean: HolderBean50011?) {
        bean?.let {
            binding.tvDate.text = bean.date
            binding.tvTimes.text = bean.times
            binding.tvMoney.text = bean.money
            binding.tvSettle.text = bean.settle
            // Uses a plain click listener, not the debounced one, so quick repeat taps each send
            // an action; the reported view is itemView, not the button.
            binding.tvDetail.setOnClickListener {
                actionListener?.onViewHolderAction("订单明细", 50011, bean, itemView)
            }

        }
    }

}
