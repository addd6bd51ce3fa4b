/*
 * Shows the individual tools inside one group. Each cell shows a name and an icon, and tapping it
 * hands the entry's redirect_data to JumpUtil.jumpWithLoginCheck. MeToolAdapter creates one
 * instance per group row and fills it through setData, which replaces the list and refreshes all
 * cells.
 */
package com.galdavel.theater.ui.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.data.Data
import com.rendalia.common.databinding.ItemHomeContentBinding

class MeToolItemAdapter : RecyclerView.Adapter<MeToolItemViewHolder>() {
    private val items = mutableListOf<Data>()
    override fun onBindViewHolder(holder: MeToolItemViewHolder, position: Int) {
        try {
            val meToolData = items[position]
            holder.itemMeContentBinding.tvName.text = meToolData.name
            ImageLoader.loadImage(holder.itemView.context, meToolData.icon_url, holder.itemMeContentBinding.ivIcon)
            // The listener is set again on every bind, so a recycled cell opens the entry it shows
            // now rather than the one it showed before.
            holder.itemMeContentBinding.root.setDebouncedClickListener {
                JumpUtil.jumpWithLoginCheck(it.context, meToolData.redirect_data)
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeToolItemViewHolder {
        return MeToolItemViewHolder(
            ItemHomeContentBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun getItemCount() = items.size
    fun setData(list: MutableList<Data>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
