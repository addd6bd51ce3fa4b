/*
 * Lists filter options as checkable chips in a RecyclerView, plus a special row, chosen by title,
 * that forwards taps to onMoreClick. setData loads the options and picks the mode: multi-select by
 * default, or single-select with the first row chosen when the first option has radio type. Chip
 * taps update the set of selected positions and call onSelectionChanged. getSelectedFilters then
 * turns that set into a name-to-value map.
 */
package com.galdavel.theater.ui.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ItemSearchFilterBinding
import com.galdavel.theater.databinding.ItemSearchFilterMoreBinding
import com.rendalia.common.data.Option
import app.media.setDebouncedClickListener

// com.galdavel.theater.ui.search.SearchResultSecondFilterAdapter
class SearchResultSecondFilterAdapter(
    var options: MutableList<Option>? = null,
    private val onMoreClick : (()-> Unit)? = null,
    private val onSelectionChanged : (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 选择的集合
    private val selectedPositions = HashSet<Int>()
    // 默认多选、如果首项type为radio,则为单选状态
    private var multiSelect = true
    // 更多是否选中
    var moreChecked = false

    override fun getItemCount() = options?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Option>?) {
        // Every load drops the old selection and mode, since positions refer to the previous list.
        // Example: a list whose first option is radio ends with selection {0} and single-select;
        // any other list starts empty and multi-select.
        selectedPositions.clear()
        multiSelect = true
        options?.clear()
        if (!list.isNullOrEmpty()) {
            if (options == null)
                options = mutableListOf()
            options?.addAll(list)
            list.getOrElse(0) { null }?.run {
                if (type == "radio") {
                    // 设置为单选、并且默认选中第一个
                    selectedPositions.add(0)
                    multiSelect = false
                }
            }
        }
        notifyDataSetChanged()

    }

    fun getSelectedFilters() : Map<String, String> {
        val map = mutableMapOf<String, String>()
        selectedPositions.forEach {
            val option = options?.getOrNull(it)
            if(option != null)
                // If two selected options share a name, only one value is kept, and which one
                // depends on HashSet iteration order; positions past the end of the list are
                // skipped.
                map[option.name] = option.value
        }
        return map
    }

    override fun getItemViewType(position: Int): Int {
        // Only this exact title gets the more-row type 2; every other option, including one with a
        // null title, is normal type 1.
        return when (options?.get(position)?.title) {
            "更多" -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchSecondNormalHolder) {
            val binding = ItemSearchFilterBinding.bind(holder.itemView)
            val option = options?.get(position)
            binding.tv.text = option?.title
            binding.tv.isChecked = selectedPositions.contains(position)
            binding.tv.setOnClickListener {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after rows move.
                val pos = holder.bindingAdapterPosition
                if(multiSelect) {
                    binding.tv.isChecked = !binding.tv.isChecked
                    if(binding.tv.isChecked)
                        selectedPositions.add(pos)
                    else
                        selectedPositions.remove(pos)
                    onSelectionChanged?.invoke()
                } else {
                    // 单选模式选中一个即可，不可取消选中
                    if(!binding.tv.isChecked) {
                        binding.tv.isChecked = true
                        // Example: with selection {0}, tapping row 2 makes old 0 and the set {2},
                        // and row 0 is rebound so its check clears.
                        val old = let {
                            if(selectedPositions.isNotEmpty())
                                selectedPositions.first()
                            else -1
                        }
                        selectedPositions.clear()
                        selectedPositions.add(pos)
                        if(old >= 0)
                            notifyItemChanged(old)
                        onSelectionChanged?.invoke()
                    }

                }
            }
        } else {
            val binding = ItemSearchFilterMoreBinding.bind(holder.itemView)
            val option = options?.get(position)
            // moreChecked is only read here; the adapter never changes it, so whoever sets it must
            // refresh this row.
            if (moreChecked)
                binding.ll.setBackgroundResource(R.drawable.rectangle_str4b7cec_1_rad12)
            else
                binding.ll.setBackgroundResource(R.drawable.rectangle_sole9e9e9_rad12)
            binding.tv.isChecked = moreChecked
            binding.tv.text = option?.title
            binding.ll.setDebouncedClickListener {
                onMoreClick?.invoke()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the normal chip layout; any other type gets the more layout, matching
        // getItemViewType.
        return if (viewType == 1)
            SearchSecondNormalHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search_filter, parent, false)
            )
        else SearchSecondMoreHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_filter_more, parent, false)
        )
    }
}
