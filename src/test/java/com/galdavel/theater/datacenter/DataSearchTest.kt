/*
 * Exercises the data search result screen: keyword search, order-id search, the empty result,
 * commission sorting and the filter pop-up. Most tests reach DataSearchResultActivity through the
 * data tab's search icon; one arrives from DataSearchActivity instead. page() and shownGoods()
 * read the DataSearchChildFragment's binding and adapter, so each check is made on what the list
 * holds after the tap has settled.
 */
package com.galdavel.theater.datacenter

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galdavel.theater.AppDriver
import com.galdavel.theater.R
import com.galdavel.theater.ui.datacenter.search.DataSearchActivity
import com.galdavel.theater.ui.datacenter.search.DataSearchChildFragment
import com.galdavel.theater.ui.datacenter.search.DataSearchResultActivity
import com.rendalia.common.data.item.HolderBean50009
import com.rendalia.common.list.YbBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DataSearchTest {

    /**
     * Returns the first DataSearchChildFragment attached to the activity's fragment manager;
     * first() throws if there is none.
     */
    private fun page(driver: AppDriver): DataSearchChildFragment =
        (driver.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DataSearchChildFragment>().first()

    /**
     * Lists the titles of the adapter items in order. The cast fails if an item is not a
     * HolderBean50009.
     */
    private fun shownGoods(driver: AppDriver): List<String?> =
        (page(driver).binding.recyclerView.adapter as YbBaseAdapter<*>).data.map { (it as HolderBean50009).title }

    @Test
    fun searchByKeywordAndSort() {
        val driver = openDataTab().tap("id/ivSearch")
        assertEquals(DataSearchResultActivity::class.java, driver.activity.javaClass)
        // no keyword yet: the first page of all 13 orders' goods
        assertEquals(10, shownGoods(driver).size)

        driver.type("etSearch", "键盘").tap("搜索")
        // The keyword matches the title of just one of the thirteen goods.
        assertEquals(listOf("机械键盘青轴"), shownGoods(driver))

        // an order id finds its goods; a word no goods has shows the empty page
        driver.type("etSearch", "TB20004").tap("搜索")
        assertEquals(listOf("运动跑步鞋透气"), shownGoods(driver))
        driver.type("etSearch", "冰箱").tap("搜索")
        // The empty result is read from refreshLayout no longer being shown, not from the
        // adapter's data.
        assertEquals(false, page(driver).binding.refreshLayout.isShown)
    }

    /** The data search screen's keyword ("键盘") opens the result screen on its matching goods only. */
    @Test
    fun searchScreenOpensResultsForItsKeyword() {
        val driver = openDataTab()
        driver.start(Intent(RuntimeEnvironment.getApplication(), DataSearchActivity::class.java))
        // On this screen the submit is tapped by its id, tvSearch, and the screen then hands the
        // keyword to the result screen.
        driver.type("etSearch", "键盘").tap("id/tvSearch")
        assertEquals(DataSearchResultActivity::class.java, driver.activity.javaClass)
        assertEquals(listOf("机械键盘青轴"), shownGoods(driver))
    }

    @Test
    fun emptyKeywordIsRefusedAndSortingOrdersByCommission() {
        val driver = openDataTab().tap("id/ivSearch")
        driver.type("etSearch", "   ").tap("搜索")
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())
        // The refused blank search leaves the earlier ten goods in place.
        assertEquals(10, shownGoods(driver).size)

        // one tap: highest commission first; two taps: lowest first
        driver.tap("id/ivSort")
        assertEquals("加厚羽绒服男款", shownGoods(driver).first())
        driver.tap("id/ivSort")
        // After the second tap, 不锈钢保温杯 is first as the lowest commission.
        assertEquals("不锈钢保温杯", shownGoods(driver).first())
    }

    @Test
    fun filtersNarrowTheSearch() {
        val driver = openDataTab().tap("id/ivSearch")
        driver.tap("id/ivFilter")
        // the filter pop-up shows in a PopupWindow at the bar, outside the screen's views
        val pop = DataSearchChildFragment::class.java.getDeclaredField("pop").apply { isAccessible = true }.get(page(driver)) as View
        driver.tapIn(pop, "已结算")
        // btnConfirm is clicked on the pop-up view itself, and settle then waits for the filtered
        // list.
        pop.findViewById<View>(R.id.btnConfirm).performClick()
        driver.settle()
        assertEquals(listOf("儿童绘本套装", "电动牙刷成人款", "真丝睡衣女套装", "机械键盘青轴"), shownGoods(driver))
        // tvFilterCount reads "1" for the single status chosen.
        assertEquals("1", page(driver).binding.tvFilterCount.text.toString())
    }
}
