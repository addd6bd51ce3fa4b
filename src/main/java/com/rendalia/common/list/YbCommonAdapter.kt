/*
 * Abstract RecyclerView adapter that keeps its rows in one mutable list and inflates a layout
 * chosen by subclasses for each view type. setData replaces the whole list and redraws everything,
 * and appendData adds to the end and reports only the inserted range. Each bound row forwards
 * debounced clicks to onItemClick with its item.
 */
package com.rendalia.common.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.setDebouncedClickListener

abstract class YbCommonAdapter<T>(collection: Collection<T>? = null) :
    RecyclerView.Adapter<YbSingleTypeHolder>() {

    val items = mutableListOf<T>()

    init {
        if (!collection.isNullOrEmpty()) {
            items += collection
        }
    }

    open fun setData(data: List<T>?) {
        items.clear()
        if (!data.isNullOrEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    open fun appendData(data: List<T>?) {
        if (!data.isNullOrEmpty()) {
            val itemCount = items.size
            items.addAll(data)
            // The start index is the old size: with 3 items, appending 2 reports an insert at 3
            // with count 2.
            notifyItemRangeInserted(itemCount, data.size)
        }
    }

    fun getData() = items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        return YbSingleTypeHolder(
            LayoutInflater.from(parent.context).inflate(
                getLayoutRes(viewType), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        holder.itemView.setDebouncedClickListener {
            // The position is captured at bind time. If the list has since shrunk to that size or
            // below, the click is dropped instead of throwing.
            val item = if (items.size <= position) null else items[position]
            if (item != null) onItemClick(position, item)
        }
    }

    open fun onItemClick(position: Int, value: T) {

    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun getLayoutRes(viewType: Int): Int
}
