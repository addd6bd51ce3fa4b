/*
 * Adds infix extensions that link a ViewPager or ViewPager2 to a MagicIndicator, so the indicator
 * follows the pager. Each one registers a listener that forwards every scroll-state, scroll-offset
 * and selection event with its arguments unchanged. Each call adds another listener and keeps no
 * reference to it, so none is removed here.
 */
package com.galdavel.theater.util

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

infix fun ViewPager.bindViewPager(indicator: MagicIndicator) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // positionOffset moves from 0 toward 1 as the pager scrolls from position to position
            // + 1, and the indicator uses it to animate between tabs.
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }
    })
}

/**
 * Reads as pager bindViewPager2 indicator. ViewPager2 takes an abstract callback class rather than
 * an interface, hence object : OnPageChangeCallback().
 */
infix fun ViewPager2.bindViewPager2(indicator: MagicIndicator) {
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }
    })
}
