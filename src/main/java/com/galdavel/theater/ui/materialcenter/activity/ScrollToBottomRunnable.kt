/*
 * Scrolls the page's main content view all the way to the bottom, using fullScroll with
 * FOCUS_DOWN.
 */
package com.galdavel.theater.ui.materialcenter.activity

import android.view.View

class ScrollToBottomRunnable(private val activity: MaterialDetailActivity) : Runnable {
    override fun run() {
        activity.binding.content.fullScroll(View.FOCUS_DOWN)
    }
}
