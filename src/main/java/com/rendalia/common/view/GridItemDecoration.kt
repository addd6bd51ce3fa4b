package com.rendalia.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Even gaps between the cells of a grid: [hSpace] between columns, [vSpace] between rows. */
class GridItemDecoration(private val hSpace: Int, private val vSpace: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // the column the layout manager placed the cell in; a plain list only gets row gaps
        val column = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> if (lp.isFullSpan) 0 else lp.spanIndex
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            else -> {
                if (position > 0) outRect.top = vSpace
                return
            }
        }
        outRect.left = column * hSpace / spanCount
        outRect.right = hSpace - (column + 1) * hSpace / spanCount
        if (position >= spanCount) outRect.top = vSpace
    }
}
