/*
 * Pager tab title that changes its background on selection: the first tab gets the left selector
 * drawable, the last gets the right one and the middle tabs get the center one. Deselecting a tab
 * clears its background.
 */
package com.galdavel.theater.ui.me.activity

import android.content.Context
import com.galdavel.theater.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TixianTitleView(context: Context): SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Color 0 is fully transparent.
        setBackgroundColor(0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // The first check wins, so with a single tab (index 0, totalCount 1) the left drawable is
        // used.
        if (index == 0){
            setBackgroundResource(R.drawable.bg_tixian_selector_left)
        }else if (index == totalCount - 1){
            setBackgroundResource(R.drawable.bg_tixian_selector_right)
        }else{
            setBackgroundResource(R.drawable.bg_tixian_selector_center)
        }
    }

}
