/*
 * Binds a list of SubsidyData entries into rows of the ItemOrderButieBinding layout, one row per
 * entry, showing each entry's name and commission and opening its redirect_data on a debounced tap
 * of the ll container.
 */
package com.rendalia.common.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.item.SubsidyData
import com.rendalia.common.databinding.ItemOrderButieBinding
import navigation.DialogDataShower
import app.media.setDebouncedClickListener

class ButieAdapter(val dataSource: List<SubsidyData>) : RecyclerView.Adapter<ButieHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButieHolder {
    // Inflated without a parent, so RecyclerView gives the root view default layout params instead
    // of those in the layout file.
    val binding = ItemOrderButieBinding.inflate(LayoutInflater.from(parent.context))
    return ButieHolder(binding.root)
  }

  override fun onBindViewHolder(holder: ButieHolder, position: Int) {
    val butie = dataSource[position]
    holder.binding.apply {
      tvTitle.text = butie.name
      // The iv icon shows only when a redirect target exists, but the click listener is set in
      // either case.
      iv.isVisible = butie.redirect_data != null
      ll.setDebouncedClickListener { view: View ->
        DialogDataShower.show(holder.itemView.context, butie.redirect_data)
      }
      tvCommission.text = "￥${butie.commission}"
    }
  }

  override fun getItemCount(): Int {
    return dataSource.size
  }
}
