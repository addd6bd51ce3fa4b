/*
 * Holds a row view and binds its ItemOrderButieBinding once, so ButieAdapter reuses those views on
 * every bind.
 */
package com.rendalia.common.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemOrderButieBinding

class ButieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val binding: ItemOrderButieBinding = ItemOrderButieBinding.bind(itemView)
}
