/*
 * A pager tab title that changes its background with selection. The selected tab gets a left,
 * right or center selector drawable depending on whether it is first, last or in between. A
 * deselected tab is set to transparent.
 */
package com.galdavel.theater.ui.settings

import android.content.Context
import android.graphics.Color
import com.galdavel.theater.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TabTitleView : SimplePagerTitleView {

    constructor(context: Context) : super(context) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // The first-index check runs before the last-index check. With a single tab (index 0,
        // totalCount 1), the left drawable is used even though that tab is also the last.
        if (index == 0) {
            setBackgroundResource(R.drawable.bg_tixian_selector_left)
        } else if (index == totalCount - 1) {
            setBackgroundResource(R.drawable.bg_tixian_selector_right)
        } else {
            setBackgroundResource(R.drawable.bg_tixian_selector_center)
        }
    }

}
