/*
 * Shows a titled grid of text options and tracks the selected positions in single-select or
 * multi-select mode. setData fills the adapter with display labels and optional parallel option
 * values. It also preselects any position whose value appears in selectedOptions. Each bound cell
 * reflects selectedPositions and sends its clicks to onItemClick, which updates the set and passes
 * it to the listener. getSelectedData maps the positions back to option values, falling back to
 * labels when no options were given.
 */
package com.galdavel.theater.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ItemFilterTextBinding
import com.galdavel.theater.databinding.LayoutFilterViewBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder

class FilterView : LinearLayout {
    /**
     * Inflated and attached during property initialization, which runs before the constructor body
     * wires in the adapter and layout manager.
     */
    val inflate = LayoutFilterViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    var clickMode: ClickMode = ClickMode.SELECTED

    private var title: String? = ""

    private var onSelectedListener: ((HashSet<Int>) -> Unit)? = null

    var columnCount = 3

    private val options = mutableListOf<String>()

    /**
     * Indices into the displayed list, shared by cell binding, click handling and getSelectedData.
     */
    private val selectedPositions = HashSet<Int>()

    private val adapter = ItemAdapter()

    /**
     * Takes columnCount's value at construction; changing columnCount later does not change the
     * span count.
     */
    private val layoutManager = GridLayoutManager(context, columnCount, GridLayoutManager.VERTICAL, false)

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        inflate.flowList.adapter = adapter
        inflate.flowList.layoutManager = layoutManager
    }

    private fun onItemClick(checkedText: CheckedTextView, position: Int, adapter: ItemAdapter, v: View) {
        if (clickMode == ClickMode.SELECTED) { // 单选模式
            // 只在未选中时才处理，防止重复点击选中项
            if (!checkedText.isChecked) {
                // 查找之前选中的项并取消选中
                val firstOrNull = selectedPositions.firstOrNull { it >= 0 }
                selectedPositions.clear()
                selectedPositions.add(position)
                // 刷新之前选中的项
                firstOrNull?.let {
                    // Notified after the set is cleared, so that cell rebinds as unchecked.
                    adapter.notifyItemChanged(it)
                }
                // 选中当前项
                checkedText.isChecked = true
                onSelectedListener?.invoke(selectedPositions)
            }
        } else { // 多选模式
            // Multi-select toggles the cell, and the listener fires on both select and deselect.
            if (checkedText.isChecked) {
                selectedPositions.remove(position)
                checkedText.isChecked = false
            } else {
                checkedText.isChecked = true
                selectedPositions.add(position)
            }
            // The listener receives the internal set itself, so changes it makes alter this view's
            // selection.
            onSelectedListener?.invoke(selectedPositions)
        }
    }


    fun clearSelected() {
        selectedPositions.clear()
        // Rebinds every cell, so all checkmarks clear.
        adapter.notifyDataSetChanged()
    }

    fun getSelectedData(): List<String>? {
        // Returns null when nothing is selected and an empty list when the adapter holds no data.
        if (selectedPositions.isEmpty()) return null
        val list = mutableListOf<String>()
        val data = adapter.getData()
        if (data.isNullOrEmpty()) {
            return list
        }
        // Results follow HashSet iteration order, which is not necessarily ascending position
        // order.
        selectedPositions.forEach {
            if (options.isEmpty()) {
                // Options share indices with the labels. For example, with labels ["A","B"],
                // options ["a","b"] and selection {1}, the result is ["b"].
                list.add(data[it])
            } else {
                list.add(options[it])
            }
        }
        return list
    }

    fun resetSelected() {
        selectedPositions.clear()
        // Leaves exactly position 0 selected.
        selectedPositions.add(0)
        adapter.notifyDataSetChanged()
    }

    fun setData(list: List<String>, options: List<String>? = null, selectedOptions: List<String>? = null) {
        // Preselection adds to the existing set without clearing it. It matches against options
        // when they are non-empty, and against the labels otherwise.
        selectedOptions?.let {
            val optionsList = if (options.isNullOrEmpty()) list else options
            for (element in optionsList.indices) {
                if (selectedOptions.contains(optionsList[element])) {
                    selectedPositions.add(element)
                }
            }
        }

        this.options.clear()
        options?.let {
            if (it.isNotEmpty()) {
                this.options.addAll(options)
            }
        }

        adapter.setData(list)
    }

    fun setOnSelectedListener(listener: ((HashSet<Int>) -> Unit)? = null) {
        onSelectedListener = listener
    }

    fun setTitle(title: String, subtitle: String? = "") {
        inflate.title.text = title
        // Only the title is displayed; the subtitle is kept in the private title field.
        this.title = subtitle
    }

    private inner class ItemAdapter :
        YbSingleTypeAdapter<String>(
            null,
            R.layout.item_filter_text,
        ) {

        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = ItemFilterTextBinding.bind(holder.itemView)
            val checkedText = binding.rootLayout
            checkedText.text = getData()?.get(position)
            // The checked state is recomputed from the set on every bind, so recycled cells show
            // their own state.
            checkedText.isChecked = selectedPositions.contains(position)

            // The listener is replaced on each bind, so it captures this cell's current position.
            checkedText.setDebouncedClickListener {
                onItemClick(checkedText, position, this, it)
            }
        }
    }
}
