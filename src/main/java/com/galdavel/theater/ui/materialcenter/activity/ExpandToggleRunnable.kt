/*
 * Reads a text view's line count. Above four lines it clamps the view to four and shows the detail
 * section's expand control. At four or fewer lines it hides that control.
 */
package com.galdavel.theater.ui.materialcenter.activity

import android.view.View
import android.widget.TextView

class ExpandToggleRunnable(
    private val view: View,
    private val activity: MaterialDetailActivity,
) : Runnable {
    override fun run() {
        // A view that is not a TextView leaves the expand control as it was.
        if (view is TextView) {
            view.lineCount.let { lint ->
                if (lint > 4) {
                    view.maxLines = 4
                    activity.binding.detail.tvExpand.visibility = View.VISIBLE
                } else {
                    activity.binding.detail.tvExpand.visibility = View.GONE
                }
            }

        }
    }
}
