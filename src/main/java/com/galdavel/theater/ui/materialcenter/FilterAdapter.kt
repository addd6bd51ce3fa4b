/*
 * Single-choice tab grid for the filter popup: the tab whose id equals selectedId is drawn
 * checked. Tapping another tab stores its id, redraws every row and reports the id. setSelectedId
 * changes the highlight without invoking the callback.
 */
package com.galdavel.theater.ui.materialcenter

import android.view.View
import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdavel.theater.R
import com.rendalia.common.data.MaterialCenterTab
import app.media.setDebouncedClickListener

class FilterAdapter(private var onTabSelected: ((String) -> Unit)? = null) :
    BaseQuickAdapter<MaterialCenterTab, BaseViewHolder>(R.layout.item_pop_filter_top) {

    private var selectedId = ""

    override fun convert(holder: BaseViewHolder, item: MaterialCenterTab) {
        holder.setText(R.id.tvTitle, item.title)
        (holder.getView(R.id.tvTitle) as CheckedTextView).isChecked = item.id == selectedId
        holder.getView<View>(R.id.tvTitle).setDebouncedClickListener {
            val tab = data[holder.bindingAdapterPosition]
            // The id is compared as a string, and a second tap on the checked tab does nothing.
            if (selectedId == tab.id.toString()) {
                return@setDebouncedClickListener
            }
            selectedId = tab.id.toString()
            notifyDataSetChanged()
            // The callback fires only when the tab has a non-null id.
            tab.id?.let { onTabSelected?.invoke(it) }
        }
    }

    /**
     * A null or omitted id clears the highlight.
     */
    fun setSelectedId(id: String? = "") {
        selectedId = id ?: ""
        notifyDataSetChanged()
    }
}
