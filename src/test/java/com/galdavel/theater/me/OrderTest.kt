/*
 * Checks the order list opened from the Me tab by reading the adapter behind OrderActivity's list.
 * The status row, the keyword search and the filter dialog each narrow the orders. Clearing the
 * filters brings back the first page and hides the badge.
 */
package com.galdavel.theater.me

import android.view.View
import android.widget.TextView
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.me.activity.OrderActivity
import com.rendalia.common.data.item.HolderBean50004
import com.rendalia.common.list.YbBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderTest {

    private fun shownOrders(driver: AppDriver): List<String> {
        // Reads the adapter's data rather than the screen, so rows scrolled out of view count too;
        // the casts fail if the list holds any other holder type.
        val adapter = (driver.activity as OrderActivity).binding.recyclerView.adapter as YbBaseAdapter<*>
        return adapter.data.map { (it as HolderBean50004).order_id!! }
    }

    /** Taps a title of the status row (the same words also appear on the order cards). */
    private fun tapStatus(driver: AppDriver, title: String) {
        val status = (driver.activity as OrderActivity).binding.status
        // Only views inside the status row are searched, and the last match is clicked.
        driver.views(status).last { it is TextView && it.text.toString() == title }.performClick()
        driver.settle()
    }

    @Test
    fun ordersFilterByStatusAndKeyword() {
        val driver = openFromMe("全部订单")
        // first page of all 13 orders, newest first
        assertEquals(10, shownOrders(driver).size)

        tapStatus(driver, "已结算")
        assertEquals(listOf("TB20007", "JD20008", "TB20010", "JD20011"), shownOrders(driver))

        // The keyword applies within the chosen status: one settled order matches.
        driver.type("etSearch", "键盘").tap("搜索")
        assertEquals(listOf("JD20011"), shownOrders(driver))

        // Spaces alone count as empty: a toast appears and the list keeps its last result.
        driver.type("etSearch", "  ").tap("搜索")
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("JD20011"), shownOrders(driver))
    }

    @Test
    fun filterDialogNarrowsByDateAndSourceAndCountsFilters() {
        val driver = openFromMe("全部订单")
        driver.tap("id/ivFilter").tap("近7天").tap("团队").tap("确定")
        // team orders placed within the last 7 days
        assertEquals(listOf("PD20003", "VP20005"), shownOrders(driver))
        // The badge counts the active filters: a date range and a source make 2.
        assertEquals("2", (driver.activity as OrderActivity).binding.tvFilterCount.text.toString())

        // cleared filters: the first page of 10 again, no badge
        driver.tap("id/ivFilter").tap("重置").tap("确定")
        assertEquals(10, shownOrders(driver).size)
        // With no filter left, the badge is hidden rather than showing 0.
        assertEquals(View.GONE, (driver.activity as OrderActivity).binding.tvFilterCount.visibility)
    }
}
