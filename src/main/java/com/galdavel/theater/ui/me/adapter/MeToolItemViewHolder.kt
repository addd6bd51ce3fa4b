/*
 * Keeps the tool cell's binding, from the home content layout, for MeToolItemAdapter.
 */
package com.galdavel.theater.ui.me.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemHomeContentBinding

class MeToolItemViewHolder(val itemMeContentBinding: ItemHomeContentBinding) :
    RecyclerView.ViewHolder(itemMeContentBinding.root)
