/*
 * Holds one tool group row and gives its inner list a four-column vertical grid only at creation,
 * so recycled rows keep it.
 */
package com.galdavel.theater.ui.me.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemMeContentBinding

class MeToolViewHolder(val itemMeContentBinding: ItemMeContentBinding) : RecyclerView.ViewHolder(itemMeContentBinding.root) {
    init {
        itemMeContentBinding.rvTools.layoutManager = GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
    }
}
