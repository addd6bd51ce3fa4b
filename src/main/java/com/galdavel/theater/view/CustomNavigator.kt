package com.galdavel.theater.view

import android.content.Context
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The tab strip navigator: in adjust mode the titles fill the width, each as wide as the others
 * with equal spacing on, or as wide as its text with the spare room shared out.
 */
class CustomNavigator(context: Context) : CommonNavigator(context) {

    private var equalSpacing = false

    var adjustMode: Boolean
        @JvmName("adjustModeValue") get() = isAdjustMode
        @JvmName("assignAdjustMode") set(value) {
            isAdjustMode = value
        }

    fun setEqualSpacing(equal: Boolean) {
        equalSpacing = equal
    }

    /** The same padding left and right of the titles. */
    fun setPadding(horizontal: Int) {
        setPadding(horizontal, 0, horizontal, 0)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        if (!isAdjustMode) return
        val titles = titleContainer ?: return
        for (i in 0 until titles.childCount) {
            val width = if (equalSpacing) 0 else LinearLayout.LayoutParams.WRAP_CONTENT
            titles.getChildAt(i).layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        }
    }
}
