/*
 * Adapter for the two-column staggered result list. Only view type 10_001 takes one column; every
 * other type spans the full width.
 */
package com.galdavel.theater.ui.search

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.list.YbBaseAdapter

class ResultAdapter(
    activity: SearchResultActivity
) : YbBaseAdapter<BaseHolderBean>(activity) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // This cast throws unless the RecyclerView uses StaggeredGridLayoutManager.
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams

        if (getItemViewType(position) == 10_001) {
            params.isFullSpan = false
        } else {
            params.isFullSpan = true
        }
    }
}
