/*
 * Binds a channel-earnings row showing name, times, money and settle amounts on a striped, rounded
 * background. Taps are reported to actionListener under "渠道收益" with cell type 50003.
 */
package com.rendalia.common.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50003
import com.rendalia.common.databinding.Item50003Binding
import com.rendalia.common.list.BaseViewHolder
import app.resources.AppResources
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener

@CellType(50003)
class Holder50003 constructor(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50003>(parentView, AppResources.Layout.item_50003) {
    val binding = Item50003Binding.bind(itemView)
    override fun bind(bean: HolderBean50003?) {
        // Stripes follow the adapter position: even positions such as 0 and 2 get white, and odd
        // ones get the grey. A fresh drawable with 4dp corners is built on each bind.
        val bgColor = Color.parseColor(if (bindingAdapterPosition % 2 == 0) "#FFFFFF" else "#F7F6F6")
        val drawable = GradientDrawable()
        drawable.setColor(bgColor)
        drawable.cornerRadius = 4.dpToPxRounded().toFloat()
        binding.llContainer.background = drawable

        // The !! means a null bean throws here instead of being skipped.
        binding.tvName.text = bean!!.name
        binding.tvTimes.text = bean.times
        binding.tvMoney.text = "￥${bean.money}"
        binding.tvSettle.text = "￥${bean.settle}"
        itemView.setDebouncedClickListener {
            actionListener?.onViewHolderAction(
                "渠道收益",
                50003,
                bean,
                itemView,
            )
        }
    }
}
