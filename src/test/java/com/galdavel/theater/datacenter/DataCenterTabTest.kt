/*
 * Checks the data tab's statistics page for account 1001. It reads the all-platforms totals first,
 * then one platform's totals and goods list, then that platform's figures for yesterday. Each
 * value is read from the page binding after tapIn has settled the tap.
 */
package com.galdavel.theater.datacenter

import com.rendalia.common.data.item.HolderBean50009
import com.rendalia.common.list.YbBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataCenterTabTest {

    @Test
    fun tabShowsTheChosenPlatformsFigures() {
        val driver = openDataTab()
        val page = driver.statsPage()
        // all valid orders of 1001 (me.json): 102.26; today two orders, 3.20 + 9.95
        assertEquals("累计收益 ￥102.26", page.binding.total.text.toString())
        // 13.15 is today's 3.20 + 9.95, and tv22 counts those two orders.
        assertEquals("13.15", page.binding.tv11.text.toString())
        assertEquals("2", page.binding.tv22.text.toString())

        driver.tapIn(page.binding.root, "全部平台").tap("淘宝")
        assertEquals("淘宝", page.binding.allPlat.text.toString())
        // Taobao's valid orders: 3.20 + 12.00 + 5.28 + 16.08 + 20.00
        assertEquals("累计收益 ￥56.56", page.binding.total.text.toString())
        assertEquals("3.20", page.binding.tv11.text.toString())
        // Five titles, one for each of the five valid orders whose commissions add up to 56.56.
        val goods = (page.binding.recyclerView.adapter as YbBaseAdapter<*>).data.map { (it as HolderBean50009).title }
        assertEquals(listOf("加厚羽绒服男款", "真丝睡衣女套装", "运动跑步鞋透气", "儿童绘本套装", "纯棉短袖T恤男夏季"), goods)

        // yesterday: the down jacket alone
        driver.tapIn(page.binding.indicator, "昨日")
        assertEquals("20.00", page.binding.tv11.text.toString())
        assertEquals("1", page.binding.tv22.text.toString())
    }
}
