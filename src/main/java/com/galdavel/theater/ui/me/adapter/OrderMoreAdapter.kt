/*
 * Shows order category tabs as text chips and highlights the tab at selectedIndex. convert
 * compares each item's adapter position with selectedIndex: a match gets white text on the tab
 * background, and any other tab gets grey text on the plain background.
 */
package com.galdavel.theater.ui.me.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdavel.theater.R
import com.rendalia.common.data.config.OrderChildRows

 /**
  * convert reads selectedIndex only while binding, so a caller that changes it must refresh the
  * rows before they restyle.
  */
 class OrderMoreAdapter(var selectedIndex: Int) :
    BaseQuickAdapter<OrderChildRows, BaseViewHolder>(R.layout.item_order_more) {

    override fun convert(holder: BaseViewHolder, item: OrderChildRows) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item?.title
        tvTitle.setTextColor(if (selectedIndex == getItemPosition(item)) ContextCompat.getColor(
            context, R.color.white
        )
        else Color.parseColor("#4A4848")
        )
        tvTitle.setBackgroundResource(if (selectedIndex == getItemPosition(item)) R.drawable.shape_order_more_tab_bg else R.drawable.shape_order_more_none_bg)

    }
}
