package com.rendalia.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a grid: [hSpace] between columns, [vSpace] between rows. */
class GridItemDecoration(private val hSpace: Int, private val vSpace: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * hSpace / spanCount
        outRect.right = hSpace - (column + 1) * hSpace / spanCount
        if (position >= spanCount) outRect.top = vSpace
    }
}
