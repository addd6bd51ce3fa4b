/*
 * Binds order analysis items into rows of a quick adapter. convert paints every row's container
 * with one fixed background colour and sets nothing from the item itself.
 */
package com.galdavel.theater.ui.me.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdavel.theater.R
import model.OrderAnalysisItem

class OrderAnalysisMoreAdapter : BaseQuickAdapter<OrderAnalysisItem, BaseViewHolder>(R.layout.item_order_list_order_analysis){
 override fun convert(
     holder: BaseViewHolder,
     item: OrderAnalysisItem
 ) {
     val clAll =   holder.getView<ConstraintLayout>(R.id.cl_all)
     val tvTitle =   holder.getView<TextView>(R.id.tv_title)
     clAll.setBackgroundColor(Color.parseColor("#90ADF2"))

 }
}
