/*
 * A drop-down popup where the user picks filter chips, with an optional row of tabs that narrows
 * which chips appear. The constructor's list is deep-copied through a Gson round trip into
 * currentFilters, which the chip grid shows and edits in place, so sourceFilters is never touched.
 * When tabs exist, tapping one stores pendingId and rebuilds the grid from currentFilters. Confirm
 * then promotes pendingId to selectedId, hands currentFilters to onConfirm and dismisses.
 */
package com.galdavel.theater.ui.materialcenter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import app.media.BottomSheetHelper
import app.media.createGson
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutSingleFilterPopBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import com.rendalia.common.data.FilterPopBean
import com.rendalia.common.data.MaterialCenterTab
import com.google.gson.reflect.TypeToken

class CustomFilterPop(
    context: Context,
    sourceFilters: List<FilterPopBean>?,
    private var tabs: List<MaterialCenterTab>? = null,
    private var onConfirm: ((List<FilterPopBean>?) -> Unit)? = null
) : PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_single_filter_pop
    }

    /**
     * Deferred until first use in onCreate, where popupImplView is already available to bind.
     */
    private val binding by lazy {
        LayoutSingleFilterPopBinding.bind(popupImplView)
    }

    private val multiAdapter = FilterMultiAdapter()

    /**
     * Tapping a tab only stages its id and refilters the grid; the tab becomes selectedId only
     * when confirm is pressed.
     */
    private val filterAdapter by lazy {
        FilterAdapter {
            pendingId = it
            setFilter(it)
        }
    }
    /**
     * Last confirmed tab id; an empty value means no tab filter.
     */
    private var selectedId = ""
    /**
     * Tab tapped since the last confirm, kept separately so dismissing without confirming leaves
     * selectedId unchanged.
     */
    private var pendingId = ""

    /**
     * Subclass that carries the generic list type to Gson for deserialising the copy.
     */
    internal class FilterListTypeToken : TypeToken<List<FilterPopBean>?>()

    private var sourceFilters: List<FilterPopBean>? = null
    private var currentFilters: List<FilterPopBean>? = null

    /**
     * 刷新列表：
     * - 无标签：展示 sourceFilters 深拷贝后的过滤列表；
     * - 有标签：根据 selectedId 重映射为 List<FilterPopBean(iType=1)>，
     *   把满足条件的 itemType=2 子项放入，全部条件都不匹配的分组直接剔除
     */
    fun refreshFilters() {
        val source = sourceFilters
        // With no source data, currentFilters keeps its previous value.
        if (source.isNullOrEmpty()) return
        // A fresh copy drops any selections made on the old currentFilters.
        currentFilters = createGson().fromJson<List<FilterPopBean>?>(
            createGson().toJson(source), FilterListTypeToken().type
        )
        val hasTabs = tabs.isNullOrEmpty().not()
        if (!hasTabs) {
            multiAdapter.setList(currentFilters)
        } else {
            // Restores the tab highlight and the staged id to the last confirmed tab.
            filterAdapter.setSelectedId(selectedId)
            pendingId = selectedId
            if (selectedId.isEmpty()) {
                multiAdapter.setList(currentFilters)
            } else {
                val newFilters = mutableListOf<FilterPopBean>()
                currentFilters?.forEach { filter ->
                    val children = filter.child_rows
                        ?.filter { it.itemType == 2 }
                        ?.filter { child ->
                            val ids = child.advertisement_ids
                            // A chip is kept when it lists no ids or lists the tab's id, e.g. ids
                            // ["a","b"] with selectedId "b" is kept, ["c"] is dropped.
                            ids.isNullOrEmpty() || ids.contains(selectedId)
                        }
                    // Groups left with no matching chips are dropped entirely.
                    if (children.isNullOrEmpty().not()) {
                        // The new group wraps the same child objects, so selections made in the
                        // grid still land in currentFilters, which confirm sends.
                        newFilters += FilterPopBean(
                            filter.id, filter.type, filter.title, children!!.toMutableList(),
                            isMulti = filter.isMulti, isAll = filter.isAll
                        ).apply { iType = 1 }
                    }
                }
                multiAdapter.setList(newFilters)
            }
        }
    }

    override fun onCreate() {
        val set = ConstraintSet()
        set.clone(binding.filterContainer)
        // Caps the list height at the screen height minus 350dp, so a long chip list scrolls
        // inside the popup.
        val constrainHeight = BottomSheetHelper.screenHeight() - 350.dpToPxRounded()
        set.constrainMaxHeight(R.id.recyclerView, constrainHeight)
        set.applyTo(binding.filterContainer)

        val hasTabs = tabs.isNullOrEmpty().not()

        if (!hasTabs) {
            binding.filters.visibility = View.GONE
        } else {
            binding.filters.visibility = View.VISIBLE
            binding.filters.layoutManager = GridLayoutManager(context, 4)
            binding.filters.adapter = filterAdapter
            filterAdapter.setList(tabs)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = multiAdapter
        // The grid starts with the unfiltered copy; tab filtering applies only after setDate or a
        // tab tap.
        multiAdapter.setList(currentFilters)

        binding.btnReset.setDebouncedClickListener {
            // reset does not redraw, so the list is pushed to the adapter again here.
            reset()
            multiAdapter.setList(currentFilters)
        }
        binding.btnConfirm.setDebouncedClickListener {
            selectedId = pendingId
            onConfirm?.invoke(currentFilters)
            dismiss()
        }
    }

    /**
     * Clears the staged tab and its highlight but keeps selectedId, then deselects every type-2
     * chip in currentFilters.
     */
    fun reset() {
        resetFilter()

        currentFilters?.forEach { filter ->
            filter.child_rows?.forEach {
                if (it.itemType == 2) {
                    it.isSelected = false
                }
            }
        }
    }

    /**
     * Passing true also forgets the confirmed tab, so the next refreshFilters shows the unfiltered
     * list.
     */
    fun resetFilter(resetDefaultId: Boolean = false) {
        if (resetDefaultId) {
            selectedId = ""
        }
        pendingId = ""
        val hasTabs = tabs.isNullOrEmpty().not()
        if (!hasTabs) {
            return
        }
        filterAdapter.setSelectedId()
    }

    /**
     * Replaces the source data and rebuilds currentFilters and the grid through refreshFilters.
     */
    fun setDate(filters: List<FilterPopBean>) {
        sourceFilters = filters
        refreshFilters()
    }

    /**
     * An empty id shows every chip with all selections cleared.
     */
    fun setFilter(id: String) {
        if (id.isEmpty()) {
            reset()
            multiAdapter.setList(currentFilters)
        } else {
            val newFilters = mutableListOf<FilterPopBean>()
            currentFilters?.forEach { filter ->
                val children = filter.child_rows?.filter { it.itemType == 2 }?.filter {
                    // The predicate clears each chip it checks, including those it drops, so
                    // switching tabs drops earlier choices in every group.
                    it.isSelected = false
                    it.advertisement_ids.isNullOrEmpty() || it.advertisement_ids!!.contains(id)
                }
                if (children.isNullOrEmpty().not()) {
                    newFilters += FilterPopBean(
                        filter.id, filter.type, filter.title, children!!.toMutableList(),
                        isMulti = filter.isMulti, isAll = filter.isAll
                    ).apply { iType = 1 }
                }
            }
            multiAdapter.setList(newFilters)
        }
    }

    /**
     * This block sits below the sourceFilters declaration, so its assignment runs after that
     * property's null initializer.
     */
    init {
        this.sourceFilters = sourceFilters
        // 深拷贝一份作为内部可编辑数据源
        currentFilters = createGson().fromJson<List<FilterPopBean>?>(
            createGson().toJson(sourceFilters), FilterListTypeToken().type
        )
    }
}
