/*
 * Two-level chip grid used by the filter popup. Rows with itemType 1 are group titles, and each
 * hosts a nested FilterMultiAdapter over its child_rows. Rows with itemType 2 are selectable
 * chips. Selection is written straight into each bean's isSelected, so whoever owns the list reads
 * the user's choices from the same objects. Whether a group allows several chips comes from its
 * isMulti flag being "1".
 */
package com.galdavel.theater.ui.materialcenter

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.setDebouncedClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdavel.theater.R
import com.rendalia.common.data.FilterPopBean

class FilterMultiAdapter : BaseMultiItemQuickAdapter<FilterPopBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_pop_filter_title)
        addItemType(2, R.layout.item_pop_filter)
        // With the popup's 4-column grids, a title row takes the full width and chips fill one
        // column each, four per line.
        setGridSpanSizeLookup { gridLayoutManager: GridLayoutManager, viewType: Int, position: Int ->
            if (viewType == 1) {
                return@setGridSpanSizeLookup 4
            } else {
                return@setGridSpanSizeLookup 1
            }
        }
    }

    /**
     * Defaults to single-choice; title rows switch their nested adapter on from isMulti.
     */
    var multiSelect = false
    override fun convert(holder: BaseViewHolder, item: FilterPopBean) {
        if (item.itemType == 2) {
            holder.setText(R.id.tvTitle, item.title)
            (holder.getView(R.id.tvTitle) as CheckedTextView).isChecked = item.isSelected
            holder.getView<View>(R.id.tvTitle).setDebouncedClickListener {
                val bean = data[holder.bindingAdapterPosition]

                if (multiSelect) {
                    bean.isSelected = bean.isSelected.not()
                    notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    // In single-choice mode, tapping the selected chip clears it, leaving the
                    // group empty.
                    if (bean.isSelected == true) {
                        bean.isSelected = false
                        notifyItemChanged(holder.bindingAdapterPosition)
                    } else {
                        // Clears every other selected chip in this adapter, which for a nested
                        // adapter means only the same group's chips.
                        for ((index, value) in data.withIndex()) {
                            if (value.isSelected == true) {
                                value.isSelected = false
                                notifyItemChanged(index)
                            }
                        }
                        bean.isSelected = true
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                }
            }
        } else {
            holder.setText(R.id.tvTitle, item.title)
            // A new nested adapter is built on every bind of a title row, over the same child
            // objects.
            val baseAdapter = FilterMultiAdapter()
            baseAdapter.multiSelect = item.isMulti == "1"
            holder.getView<RecyclerView>(R.id.recyclerView).layoutManager =
                GridLayoutManager(context, 4)
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = baseAdapter
            baseAdapter.setList(item.child_rows)
            val textView = holder.getView<TextView>(R.id.tvAll)
            // "All" marks every child selected, even when the group is single-choice.
            if (item.isAll == "1") {
                textView.visibility = View.VISIBLE
                textView.setDebouncedClickListener {
                    item.child_rows?.forEach {
                        it.isSelected = true
                    }
                    // The whole nested list is redrawn because any number of chips may have
                    // changed.
                    baseAdapter.notifyDataSetChanged()

                }
            } else {
                textView.visibility = View.GONE
            }
        }
    }

}
