/*
 * RecyclerView adapter for a single row layout fixed at construction, keeping its rows in one
 * mutable list. setData replaces the list and redraws everything, and appendData adds to the end
 * and reports only the new range. The data property wraps the same list and setData. Debounced row
 * clicks reach onItemClick with the holder's current position.
 */
package com.rendalia.common.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.media.setDebouncedClickListener

open class YbSingleTypeAdapter<T>(collection: Collection<T>? = null, @LayoutRes private val layoutRes : Int) :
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
            notifyItemRangeInserted(itemCount, data.size)
        }
    }

    fun getData() = items

    /** The items, read and replaced as a property. */
    var data: List<T>
        /**
         * The JVM names avoid clashes with getData() and setData(List), which have the same erased
         * signatures as this property's accessors. The setter goes through setData, so it also
         * clears the list and notifies.
         */
        @JvmName("dataItems") get() = items
        @JvmName("replaceData") set(value) = setData(value)

    fun getLayoutRes() = layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        return YbSingleTypeHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutRes, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        holder.itemView.setDebouncedClickListener {
            // The position is read when the click happens, not when the row is bound.
            // elementAtOrNull returns null for NO_POSITION (-1) or an index past the end, so a row
            // being removed or moved ignores the tap.
            val item = items.elementAtOrNull(holder.bindingAdapterPosition)
            if (item != null) onItemClick(holder.bindingAdapterPosition, item)
        }
    }

    open fun onItemClick(position: Int, value: T) {

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
