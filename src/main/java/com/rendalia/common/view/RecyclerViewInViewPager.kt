/*
 * RecyclerView that stops its parents from intercepting touches while a gesture is in progress, so
 * an enclosing pager does not take the swipe; on up or cancel it allows interception again.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewInViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The request only affects ancestors; the list still decides its own interception in
        // super.
        return super.onInterceptTouchEvent(ev)
    }
}
