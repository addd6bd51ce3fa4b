/*
 * Shows a withdrawal record from a HolderBean90004: order number, time, actual amount, an optional
 * message, and a status text coloured by the bean's status.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.media.parseColorString
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean90004
import com.rendalia.common.databinding.Item90005Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(90005)
class Holder90005(parentView: ViewGroup) :
    BaseViewHolder<HolderBean90004>(parentView, AppResources.Layout.item_90005) {
    private val binding = Item90005Binding.bind(itemView)

    override fun bind(bean: HolderBean90004?) {
        if (bean != null) {
            binding.tvOrderSn.text = "提现单号 ${bean.order_sn}"
            binding.tvTime.text = bean.time
            binding.tvAmount.text = "￥${bean.actual_amount}"
            // A null or empty msg hides the view, and any other value makes it visible again, so a
            // holder that is bound again shows the right state.
            if (bean.msg.isNullOrEmpty()) {
                binding.tvMsg.isVisible = false
            } else {
                binding.tvMsg.isVisible = true
                binding.tvMsg.text = bean.msg
            }
            binding.tvStatus.text = bean.status_text
            // Matching is exact and case-sensitive: SUCCESS and FAILED each get their own colour,
            // and any other value, null included, gets a third colour.
            val color = when (bean.status) {
                "SUCCESS" -> "#08AE62".parseColorString()
                "FAILED" -> "#FF1F02".parseColorString()
                else -> "#FFD608".parseColorString()
            }
            binding.tvStatus.setTextColor(color)
        }
    }

    private var lastMonth: String? = ""

    fun getLastMonth(): String? {
        return lastMonth
    }

    fun setLastMonth(lastMonth: String?) {
        this.lastMonth = lastMonth
    }
}
