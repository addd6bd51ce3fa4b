/*
 * Shows one category's filter options as checkable text rows and keeps at most one row checked. A
 * click on an unchecked row moves the check to it, redraws every row and passes the row's name and
 * value to the callback. The owning holder fills the list through setData and may reset
 * selectedPosition itself.
 */
package com.galdavel.theater.ui.me.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.ItemFilterTextBinding
import com.rendalia.common.data.config.OrderFilterItem

class FilterItemAdapter(
    val onSelected: (String, String) -> Unit
) : RecyclerView.Adapter<FilterItemHolder>() {
    var items: MutableList<OrderFilterItem> = mutableListOf()
    /**
     * Index of the checked row. -1 means no row is checked, and every row whose index differs is
     * drawn unchecked.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemHolder {
        val binding = ItemFilterTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FilterItemHolder(binding.root)
    }

    override fun onBindViewHolder(holder: FilterItemHolder, position: Int) {
        holder.binding.rootLayout.text = items[position].title
        holder.binding.rootLayout.isChecked = selectedPosition == position
        holder.binding.rootLayout.setDebouncedClickListener {
            // Clicking the row that is already checked does nothing, so a choice can't be undone
            // from here.
            if (holder.bindingAdapterPosition != selectedPosition) {
                holder.binding.rootLayout.isChecked = true
                selectedPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
                onSelected.invoke(items[position].name!!, items[position].value!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(list: List<OrderFilterItem>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

}
