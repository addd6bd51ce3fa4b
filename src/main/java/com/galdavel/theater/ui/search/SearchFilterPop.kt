/*
 * Shows a bottom-sheet filter dialog with a multi-select service filter and a price range, and
 * reports the choice through onSelected. newInstance stores the earlier model and the callback as
 * properties. getDialogView inflates the view, onStart sizes the sheet, and onResume wires the
 * buttons and, once per inflated view, fills the controls from the earlier model. Confirming
 * builds a new SearchFilterModel from the raw text of both price fields, or passes null when
 * nothing is set, then dismisses.
 */
package com.galdavel.theater.ui.search

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutSearchResultFilterBinding
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener

// com.galdavel.theater.ui.search.SearchFilterPop
class SearchFilterPop : YbBottomDialogFragment() {

    lateinit var binding: LayoutSearchResultFilterBinding
    var initFilterModel: SearchFilterModel? = null
    var onSelected: ((SearchFilterModel?) -> Unit)? = null
    /**
     * Set once the initial values are applied, so later resumes keep what the user has edited; it
     * is reset whenever the view is inflated again.
     */
    private var initApplied = false

    override fun getDialogView(): View {
        binding = LayoutSearchResultFilterBinding.inflate(LayoutInflater.from(context))
        initApplied = false
        return binding.root
    }

    /**
     * Runs on every resume, so the listeners are set again; non-empty start and end prices from
     * initFilterModel are applied only once per created view.
     */
    override fun onResume() {
        super.onResume()

        // Reset clears the selection and both prices but leaves the dialog open and does not call
        // onSelected.
        binding.tvCancel.setDebouncedClickListener {
            binding.filterDiscount.clearSelected()
            binding.etStartPrice.setText("")
            binding.etEndPrice.setText("")
        }
        binding.tvSure.setDebouncedClickListener {
            var startN = 0f
            var endN = 0f
            val start = binding.etStartPrice.text.toString()
            val end = binding.etEndPrice.text.toString()
            // Prices are compared only when both are filled; with one side empty, any value
            // passes. Example: start 50 and end 20 gives 50 > 20, so a toast is shown and the
            // dialog stays open.
            if (start.isNotEmpty() && end.isNotEmpty()) {
                // An unreadable bound, such as ".", leaves that side of the range open.
                startN = start.toFloatOrNull() ?: 0f
                endN = end.toFloatOrNull() ?: Float.MAX_VALUE
                if (startN > endN) {
                    ToastUtil.show("最高价不能小于最低价")
                    return@setDebouncedClickListener
                }
            }
            val selectedData = binding.filterDiscount.getSelectedData()
            // The model carries the text as typed, not the parsed numbers, so a one-sided range
            // such as a start price alone still yields a model.
            if ((null != selectedData && selectedData.isNotEmpty()) || !start.isNullOrEmpty() || (!end.isNullOrEmpty())) {
                onSelected?.invoke(SearchFilterModel(selectedData, start, end))
            } else {
                onSelected?.invoke(null)
            }
            dismissAllowingStateLoss()
        }
        binding.tvClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        if (initApplied) return
        initApplied = true
        if (!initFilterModel?.start.isNullOrEmpty()) {
            binding.etStartPrice.setText(initFilterModel?.start)
        }
        if (!initFilterModel?.end.isNullOrEmpty()) {
            binding.etEndPrice.setText(initFilterModel?.end)
        }
        // The two lists are parallel: the label shown at each index pairs with the key at the same
        // index.
        binding.filterDiscount.setTitle("折扣和服务")
        val data = listOf("好评", "消费者保障", "低退款")
        val value = listOf("include_good_rate", "need_prepay", "include_rfd_rate")
        binding.filterDiscount.setData(data,value, initFilterModel?.list)
        binding.filterDiscount.clickMode = ClickMode.MULTI_SELECTED
    }

    override fun onStart() {
        super.onStart()
        // 设置bottomsheet高度
        val dialog = getDialog()!! as BottomSheetDialog
        val bottomSheetInternal = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if(bottomSheetInternal != null){
            val layoutParams = bottomSheetInternal.layoutParams as CoordinatorLayout.LayoutParams
            // 350 dp is also used as the peek height, so the collapsed sheet shows its full
            // height.
            val sheetHeight = 350
            layoutParams.height = sheetHeight.dpToPxRounded()
            val bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<*>?
            if (null != bottomSheetBehavior) {
                bottomSheetBehavior.peekHeight = layoutParams.height
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetInternal.layoutParams = layoutParams
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            filterModel : SearchFilterModel?,
            onSelected : ((SearchFilterModel?) -> Unit)?
        ) : SearchFilterPop {
            return SearchFilterPop().apply {
                initFilterModel = filterModel
                this.onSelected = onSelected
            }
        }
    }
}
