/*
 * Adds item offsets to a StaggeredGridLayoutManager list. Only views whose id is R.id.yb_cue_view
 * get spacing: 5 dp on the side facing the other column and 10 dp below. Every other item keeps
 * the zero offsets that super sets.
 */
package com.galdavel.theater.ui.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galdavel.theater.R
import app.media.dpToPx
import app.media.dpToPxRounded
import kotlin.math.roundToInt

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,           // 需要设置偏移的矩形对象
        view: View,              // 当前正在处理的itemView
        parent: RecyclerView,    // 父RecyclerView
        state: RecyclerView.State // RecyclerView的当前状态
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val layoutParams = view.layoutParams

        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {

            val isAdTag = (view.id == R.id.yb_cue_view)

            if (isAdTag) {
                // Span 0 is the left column, so its gap goes on the right. Any other span gets the
                // gap on its left, which leaves 5 + 5 dp between the two columns.
                if (layoutParams.spanIndex == 0) {
                    outRect.left  = 0
                    outRect.right = 5f.dpToPx().roundToInt()
                } else {
                    outRect.right  = 0
                    outRect.left   = 5f.dpToPx().roundToInt()
                }
            }

            if (isAdTag) {
                outRect.bottom = 10.dpToPxRounded()
            } else {
                outRect.bottom = 0
            }
        }
    }
}
