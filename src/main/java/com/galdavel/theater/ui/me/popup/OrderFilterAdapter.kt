/*
 * Lists filter categories with one holder per category. Every holder gets the same map instance,
 * so choices from all categories collect in one map keyed by filter name. getSelectedValues hands
 * out a snapshot of that map.
 */
package com.galdavel.theater.ui.me.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdavel.theater.databinding.LayoutCategoryFilterBinding
import com.rendalia.common.data.config.OrderFilterCategory

class OrderFilterAdapter(
    var onSelectedValue: MutableMap<String, String> = mutableMapOf(),
    val dataSource: MutableList<OrderFilterCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only empties the shared map. Rows already on screen show the cleared state when they are
     * next bound.
     */
    fun clearSelection() {
        onSelectedValue.clear()
    }

    /**
     * A copy of the choices made so far, keyed by filter name.
     */
    fun getSelectedValues(): Map<String, String> = onSelectedValue.toMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutCategoryFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OrderFilterNormalHolder(onSelectedValue, binding.root)
    }

    override fun getItemCount(): Int = dataSource.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderFilterNormalHolder) {
            holder.bindCategory(dataSource[position])
        }
    }
}
