/*
 * Tests the shopping earnings page and ChannelProfitActivity for account 1001. channels() reads
 * the page adapter's HolderBean50003 rows. The tests switch the time range and the relation with
 * tapIn, open one channel's month-by-month screen and its monthly order list, and start the
 * channel screen with an unknown qudao to check how the server's error is shown.
 */
package com.galdavel.theater.datacenter

import android.content.Intent
import android.widget.TextView
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.me.activity.OrderActivity
import com.galdavel.theater.ui.me.activity.earning.ChannelProfitActivity
import com.rendalia.common.data.item.HolderBean50004
import com.rendalia.common.data.item.HolderBean50003
import com.rendalia.common.data.item.HolderBean50011
import com.rendalia.common.list.YbBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EarningsTest {

    private fun channels(driver: AppDriver) =
        (driver.shoppingPage().binding.recyclerView.adapter as YbBaseAdapter<*>).data.map { it as HolderBean50003 }

    @Test
    fun earningsByTimeRangeAndRelation() {
        val driver = openDataTab().tap("购物收益")
        val page = driver.shoppingPage()
        // today: Taobao 3.20 and JD 9.95, nothing settled
        assertEquals(listOf("淘宝", "京东"), channels(driver).map { it.name })
        assertEquals("2", page.binding.tv4.text.toString())
        // tv5 is 3.20 + 9.95 = 13.15, and tv4 counts those two orders.
        assertEquals("13.15", page.binding.tv5.text.toString())
        assertEquals("累计收益 ￥102.26", page.binding.total.text.toString())

        // the last 7 days (0..6 days ago): six orders
        driver.tapIn(page.binding.indicator, "近7天")
        // 35.20 + 9.95 + 1.50 + 6.40 = 53.05, which tv5 shows below; only channels with orders in
        // the range appear.
        assertEquals(listOf("淘宝" to "35.20", "京东" to "9.95", "拼多多" to "1.50", "唯品会" to "6.40"), channels(driver).map { it.name to it.money })
        assertEquals("53.05", page.binding.tv5.text.toString())

        // team orders only: the total turns to the team's commission
        driver.tapIn(page.binding.root, "全部收益").tap("团队收益")
        // The total drops from 102.26 to the team's 20.80, and only the two channels holding team
        // orders stay listed.
        assertEquals("累计收益 ￥20.80", page.binding.total.text.toString())
        assertEquals(listOf("拼多多", "唯品会"), channels(driver).map { it.name })
        // tv6 reads 0.00 for the team's orders in this range.
        assertEquals("0.00", page.binding.tv6.text.toString())
    }

    @Test
    fun aChannelsEarningsMonthByMonth() {
        val driver = openDataTab().tap("购物收益")
        // Tapping the channel's row in the list opens its ChannelProfitActivity.
        driver.tapIn(driver.shoppingPage().binding.recyclerView, "淘宝")
        val screen = driver.activity as ChannelProfitActivity
        assertEquals("淘宝", screen.binding.tvTitle.text.toString())
        // all Taobao orders' valid commission, split over the months they fell in
        assertEquals("￥56.56", screen.binding.tvAmount.text.toString())
        val months = (screen.binding.recyclerView.adapter as YbBaseAdapter<*>).data.map { it as HolderBean50011 }
        // The 0.001 delta absorbs rounding from summing decimal strings as doubles.
        assertEquals(56.56, months.sumOf { it.money.toDouble() }, 0.001)
        // The monthly counts add up to the five orders behind 56.56.
        assertEquals(5, months.sumOf { it.times.toInt() })
        // Months come newest first: the list equals itself sorted by start_date in descending
        // order.
        assertEquals(months.sortedByDescending { it.start_date }, months)

        // a month's 订单明细 opens that month's Taobao orders
        driver.views(screen.binding.recyclerView).first { it is TextView && it.text.toString() == "订单明细" }.performClick()
        driver.settle()
        val orders = ((driver.activity as OrderActivity).binding.recyclerView.adapter as YbBaseAdapter<*>).data.map { it as HolderBean50004 }
        assertEquals(months.first().times.toInt(), orders.size)
        // Every listed order id starts with TB, the same prefix used in the search test's order
        // id.
        assertTrue(orders.all { it.order_id!!.startsWith("TB") })
    }

    @Test
    fun anUnknownChannelShowsTheServersError() {
        val driver = AppDriver().login()
        // The intent carries a qudao of "42", which the server does not know.
        driver.start(Intent(RuntimeEnvironment.getApplication(), ChannelProfitActivity::class.java)
            .putExtra("channel", "platform").putExtra("name", "未知").putExtra("qudao", "42"))
        driver.settle()
        assertEquals("渠道不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.shows("点击重试"))
        // Only the retry prompt stays visible, because the list is hidden while the error shows.
        assertFalse((driver.activity as ChannelProfitActivity).binding.recyclerView.isShown)
    }
}
