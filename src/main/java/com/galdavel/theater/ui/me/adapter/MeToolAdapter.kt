/*
 * Renders groups of tools, each as a titled section holding its own grid of items. Binding a row
 * sets its title from the group's name and passes child_rows to a MeToolItemAdapter nested in the
 * row's inner list. setData replaces all groups and refreshes everything.
 */
package com.galdavel.theater.ui.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.MeToolData
import com.rendalia.common.databinding.ItemMeContentBinding

class MeToolAdapter : RecyclerView.Adapter<MeToolViewHolder>() {
    private val items = mutableListOf<MeToolData>()
    override fun onBindViewHolder(holder: MeToolViewHolder, position: Int) {
        try {
            val meToolData = items[position]
            holder.itemMeContentBinding.tvTitle.text = meToolData.name
            // The nested adapter is created only the first time a holder is bound and is reused
            // after recycling, so a rebind just swaps its data.
            val adapter =
                holder.itemMeContentBinding.rvTools.adapter ?: MeToolItemAdapter().apply { holder.itemMeContentBinding.rvTools.adapter = this }
            (adapter as MeToolItemAdapter).setData(meToolData.child_rows)

        } catch (_: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeToolViewHolder {
        return MeToolViewHolder(
            ItemMeContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = items.size
    fun setData(list: List<MeToolData>?) {
        items.clear()
        items.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }
}
