/*
 * Covers SearchActivity and SearchResultActivity: keyword search, the 更多 price filter, sort and
 * option chips, platform tabs, refused input, guessed goods when nothing matches, suggestions
 * while typing, history deletion and a tab that needs login. Tests search through the search
 * extension and read the result adapter through results(). Refusals are read from ShadowToast's
 * latest toast, and the open filter through driver.dialog().
 */
package com.galdavel.theater.search

import android.content.Intent
import android.view.View
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.search.SearchActivity
import com.galdavel.theater.ui.search.SearchResultActivity
import com.rendalia.common.data.item.HolderBean10001
import com.rendalia.common.data.item.ProductBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The search screen and its results, against the stand-in's goods (data/goods.json). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun openSearch(): AppDriver =
        AppDriver().start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))

    /**
     * It also works on SearchResultActivity, which has the same etSearch and tvSearch ids;
     * emptyKeywordAsksForOne relies on this.
     */
    private fun AppDriver.search(keyword: String): AppDriver = type("etSearch", keyword).tap("id/tvSearch")

    /** The goods the result list holds, in order. */
    private fun AppDriver.results(): List<String> = (activity as SearchResultActivity).resultAdapter.getData()
        .mapNotNull { (it as? ProductBean)?.goods_title ?: (it as? HolderBean10001)?.goods_title }

    @Test
    fun keywordSearchListsMatchingGoodsAndPriceFilterNarrowsThem() {
        val driver = openSearch().search("耳机")
        // the Taobao tab (the first): its three earphones, not the JD one
        assertEquals(listOf("无线蓝牙耳机 降噪入耳式", "头戴式蓝牙耳机 重低音", "儿童有线耳机 音量保护"), driver.results())

        // The range 50 to 200 keeps only the first of the three earphones, so the other two are
        // priced outside it.
        driver.tap("更多").type("etStartPrice", "50").type("etEndPrice", "200").tap("确定")
        assertEquals(listOf("无线蓝牙耳机 降噪入耳式"), driver.results())
    }

    @Test
    fun sortAndOptionsReorderAndNarrowTheList() {
        val driver = openSearch().search("耳机")
        driver.tap("价格") // price: lowest first
        // The same three titles come back reordered, which puts the children's wired set at the
        // lowest price of the three.
        assertEquals(listOf("儿童有线耳机 音量保护", "无线蓝牙耳机 降噪入耳式", "头戴式蓝牙耳机 重低音"), driver.results())
        driver.tap("有券") // with a coupon only
        assertEquals(listOf("无线蓝牙耳机 降噪入耳式", "头戴式蓝牙耳机 重低音"), driver.results())
        driver.tap("京东") // another tab drops the filters
        assertEquals(listOf("运动蓝牙耳机 挂耳式防水"), driver.results())
    }

    @Test
    fun emptyKeywordAsksForOne() {
        val driver = openSearch().tap("id/tvSearch")
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.activity is SearchActivity)

        // Two spaces are refused like an empty box, so blank input counts as no keyword, and the
        // earlier three results stay listed.
        driver.search("耳机").type("etSearch", "  ").tap("id/tvSearch")
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())
        assertEquals(3, driver.results().size)
    }

    @Test
    fun maxPriceBelowMinPriceIsRefused() {
        val driver = openSearch().search("耳机")
        // A highest price of 20 under a lowest of 50 is refused before any search: the toast
        // shows, the dialog stays open and the list still holds three.
        driver.tap("更多").type("etStartPrice", "50").type("etEndPrice", "20").tap("确定")
        assertEquals("最高价不能小于最低价", ShadowToast.getTextOfLatestToast())
        assertNotNull("the filter stays open", driver.dialog())
        assertEquals(3, driver.results().size)
    }

    /** An unreadable highest price (".") leaves that side open: from 50 up, no "最高价不能小于最低价". */
    @Test
    fun unreadablePriceBoundLeavesThatSideOpen() {
        val driver = openSearch().search("耳机")
        driver.tap("更多").type("etStartPrice", "50").type("etEndPrice", ".").tap("确定")
        // With "." unreadable, only the lower bound of 50 applies and two earphones pass it. The
        // 50 to 200 case kept one of them, so the second is priced above 200.
        assertEquals(listOf("无线蓝牙耳机 降噪入耳式", "头戴式蓝牙耳机 重低音"), driver.results())
    }

    @Test
    fun noMatchShowsGuessedGoods() {
        val driver = openSearch().search("潜水艇")
        val guessed = driver.results()
        // the tab's goods, best sellers first
        assertEquals("不锈钢保温杯 500ml", guessed.first())
        // Five guessed goods are expected, with the cup first as the tab's best seller.
        assertEquals(5, guessed.size)
    }

    @Test
    fun suggestionsComeWhileTyping() {
        // settle(800) gives the suggestion request started by typing time to answer before texts()
        // is read.
        val driver = openSearch().type("etSearch", "保温").settle(800)
        assertTrue(driver.texts().containsAll(listOf("不锈钢保温杯 500ml", "真空保温杯 大容量 1L")))
        driver.tap("不锈钢保温杯 500ml")
        assertTrue(driver.activity is SearchResultActivity)
        assertEquals(listOf("不锈钢保温杯 500ml"), driver.results())
    }

    @Test
    fun historyIsKeptAndDeletedAfterConfirming() {
        val driver = openSearch().search("保温杯").back()
        assertTrue(driver.activity is SearchActivity)
        assertTrue("保温杯" in driver.texts())

        driver.tap("id/iv_delete")
        assertTrue("确认删除搜索记录吗？" in driver.texts())
        driver.tap("确定")
        // findId may return null once the history section is gone, and the elvis operator counts
        // that as GONE as well.
        assertEquals(View.GONE, driver.findId("tvHistory")?.visibility ?: View.GONE)
        assertTrue("历史搜索" !in driver.texts())
    }

    @Test
    fun loginTabShowsTheLoginStateUntilSignedIn() {
        // That tab shows a login prompt instead of results while signed out.
        val driver = openSearch().search("运动鞋").tap("拼多多")
        assertTrue(driver.texts().containsAll(listOf("由于您未登录", "前往登录")))

        driver.login()
        // After login the tab is left and entered again, so it loads with the account and lists
        // the one shoe.
        driver.tap("淘宝").tap("拼多多")
        assertEquals(listOf("百搭帆布运动鞋"), driver.results())
    }
}
