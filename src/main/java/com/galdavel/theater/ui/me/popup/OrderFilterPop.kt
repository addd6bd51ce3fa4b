/*
 * Shows a bottom-sheet filter picker for orders whose options come from the app-wide order page
 * config. newInstance copies the caller's current selections into initMap and stores the result
 * callback. getDialogView observes ApplicationViewModel.orderConfigLiveData, and each time a
 * non-empty filter_config arrives it builds a fresh OrderFilterAdapter seeded with a copy of
 * initMap. Confirming passes the adapter's selected values to onSelected and closes the sheet.
 */
package com.galdavel.theater.ui.me.popup

import android.view.LayoutInflater
import android.view.View
import com.galdavel.theater.databinding.LayoutOrderFilterBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.config.OrderPageConfig
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import app.media.setDebouncedClickListener

class OrderFilterPop : YbBottomDialogFragment() {

    var onSelected: ((Map<String, String>) -> Unit)? = null
    private var initMap: Map<String, String> = mutableMapOf()
    private var adapter: OrderFilterAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(
            initMap: Map<String, String>,
            function: ((Map<String, String>) -> Unit)?
        ): OrderFilterPop {
            return OrderFilterPop().apply {
                // The entries are copied into a new map, so later edits to the caller's map do not
                // change this sheet's starting selection.
                this.initMap = mutableMapOf<String, String>().apply {
                    putAll(initMap)
                }
                this.onSelected = function
            }
        }
    }

    override fun getDialogView(): View {
        val binding = LayoutOrderFilterBinding.inflate(LayoutInflater.from(context))
        binding.tvCancel.setDebouncedClickListener {
            adapter?.clearSelection()
            // Reassigning the same adapter makes the list rebuild its rows, so the cleared state
            // is drawn.
            binding.filterList.adapter = adapter
        }
        binding.tvSure.setDebouncedClickListener {
            // If no config has arrived, adapter is null and onSelected is not called, but the
            // sheet still closes.
            adapter?.getSelectedValues()?.let {
                onSelected?.invoke(it)
            }
            dismissAllowingStateLoss()
        }
        binding.tvClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        val activity = activity
        // Outside a BaseActivity nothing is observed, so adapter stays null and the list is empty.
        if (activity is BaseActivity) {
            val applicationViewModel = activity.getAppViewModel(
                ApplicationViewModel::class.java
            )
            applicationViewModel.orderConfigLiveData.observe(this) { config: OrderPageConfig? ->
                config?.filter_config?.takeIf {
                    it.isNotEmpty()
                }?.also {
                    // Each rebuilt adapter gets its own copy of initMap, so it starts from the
                    // original selections rather than from edits made in an earlier adapter.
                    adapter = OrderFilterAdapter(
                        initMap.toMutableMap(),
                        it.toMutableList()
                    )
                    binding.filterList.adapter = adapter
                }
            }
        }

        return binding.root
    }

}
