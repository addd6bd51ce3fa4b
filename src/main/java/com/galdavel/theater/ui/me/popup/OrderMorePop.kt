/*
 * Drop-down partial-shadow popup that lays order category options out in a four-column grid and
 * reports the one tapped. Callers pass the option list, the index to mark as selected and a
 * callback. onCreate builds OrderMoreAdapter from those fields. Calling setDate before creation
 * only stores the values, while calling it after creation also pushes them into the adapter. A tap
 * writes the row's position into the chosen OrderChildRows, hands it to onItemSelected and
 * dismisses the popup.
 */
package com.galdavel.theater.ui.me.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdavel.theater.R
import com.galdavel.theater.ui.me.adapter.OrderMoreAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.config.OrderChildRows

class OrderMorePop : PartShadowPopupView {

    var activity: BaseActivity? = null
    var orderConfig: List<OrderChildRows>? = null
    private var selectedPosition: Int = 0
    var onItemSelected: ((OrderChildRows) -> Unit)? = null
    var orderMoreAdapter: OrderMoreAdapter? = null

    constructor(
        activity: BaseActivity?,
        orderConfig: List<OrderChildRows>?,
        selectedPosition: Int,
        onItemSelected: ((OrderChildRows) -> Unit)? = null
    ) : super(activity!!) {
        this.activity = activity
        this.orderConfig = orderConfig
        this.selectedPosition = selectedPosition
        this.onItemSelected = onItemSelected
    }

    /**
     * This constructor leaves orderConfig and onItemSelected null, so there are no options until
     * setDate supplies them, and taps notify no one.
     */
    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        orderMoreAdapter = OrderMoreAdapter(selectedPosition)
        recyclerView.adapter = orderMoreAdapter
        orderMoreAdapter?.setList(orderConfig)
        orderMoreAdapter?.setOnItemClickListener { _, _, position ->
            try {
                // A missing row or out-of-range position throws here; the exception is caught and
                // printed, and the popup stays open.
                val order = orderMoreAdapter!!.data[position]!!
                // The callback receives the row's index together with the row itself.
                order.position = position
                onItemSelected?.invoke(order)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setDate(orderConfig: List<OrderChildRows>?, selectedPosition: Int) {
        this.orderConfig = orderConfig
        this.selectedPosition = selectedPosition
        // The index is updated before setList, so it is already in place when the rows are
        // rebound.
        orderMoreAdapter?.selectedIndex = selectedPosition
        orderMoreAdapter?.setList(orderConfig)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_me_order_more
    }

}
