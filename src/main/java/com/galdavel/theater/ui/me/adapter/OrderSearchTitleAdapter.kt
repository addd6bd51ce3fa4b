/*
 * Lays out order search titles as cells of equal width, six per screen width. Each cell shows the
 * option's name and an underline that is visible only when enabled is true.
 */
package com.galdavel.theater.ui.me.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdavel.theater.R
import app.media.ScreenUtil
import app.option.NamedOption

class OrderSearchTitleAdapter : BaseQuickAdapter<NamedOption, BaseViewHolder>(R.layout.item_order_title) {
    override fun convert(
        holder: BaseViewHolder,
        item: NamedOption
    ) {
        val clAll =   holder.getView<ConstraintLayout>(R.id.cl_all)
        val tvName =   holder.getView<TextView>(R.id.tv_name)
        val petline =   holder.getView<View>(R.id.pet_line)
        val layoutParams = clAll.layoutParams
        // The screen width less ScreenUtil.dp(30f) is split six ways with integer division; for
        // example, if that call returns 90 and the screen is 1080 wide, each cell is (1080 - 90) /
        // 6 = 165.
        layoutParams.width = (ScreenUtil.screenWidth() - ScreenUtil.dp(30f)) / 6
        clAll.layoutParams = layoutParams
        tvName.text= item?.name
        // A null or false enabled hides the underline with GONE, so it takes no space in the cell.
        petline.visibility=if(item?.enabled ==true) View.VISIBLE else View.GONE


    }
}
