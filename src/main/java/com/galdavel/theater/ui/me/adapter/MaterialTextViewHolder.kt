/*
 * Keeps the inflated text-row binding so the adapter can set its content.
 */
package com.galdavel.theater.ui.me.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemMaterialTextBinding

class MaterialTextViewHolder(val binding: ItemMaterialTextBinding) : RecyclerView.ViewHolder(
    binding.root
)
