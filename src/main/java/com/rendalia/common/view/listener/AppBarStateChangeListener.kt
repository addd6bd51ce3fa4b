/*
 * Maps AppBarLayout offset callbacks to three states and notifies the subclass only when the state
 * changes. An offset of 0 is expanded, an absolute offset at or beyond the total scroll range is
 * collapsed, and anything in between is idle.
 */
package com.rendalia.common.view.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 监听AppBar状态变化，状态分为：展开、折叠、中间
 *
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first callback mid-scroll reports nothing, while a first callback at
     * offset 0 reports EXPANDED.
     */
    @JvmField
    var state = State.IDLE
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                if (state !== State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                state = State.EXPANDED
            }
            // Example: with totalScrollRange 300, an offset of -300 is collapsed and -150 is idle.
            abs(verticalOffset) >= appBarLayout!!.totalScrollRange -> {
                if (state !== State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                state = State.COLLAPSED
            }
            else -> {
                if (state !== State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                state = State.IDLE
            }
        }
    }

    /**
     * @param state  状态
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)
}
