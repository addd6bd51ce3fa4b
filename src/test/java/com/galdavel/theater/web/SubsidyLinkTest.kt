/*
 * Exercises the jdSubsidy JavaScript bridge of WebViewActivity. The activity is opened after login
 * with a RedirectData extra that marks the page as a JD subsidy. The test calls the bridge's
 * handleJump the way page script would. A true result means the app took the jump: a goods link
 * opens ProductDetailsActivity, an unknown goods link ends in a toast, and "ybIncome" opens
 * SearchActivity. A false result leaves the page to go on by itself.
 */
package com.galdavel.theater.web

import android.content.Intent
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.product.ProductDetailsActivity
import com.galdavel.theater.ui.search.SearchActivity
import com.galdavel.theater.webview.WebViewActivity
import com.rendalia.common.data.RedirectData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** A JD subsidy page's jumps (its jdSubsidy bridge → LinkJumpCallback → /api/goods/convertLink) open the goods in the app. */
@RunWith(RobolectricTestRunner::class)
class SubsidyLinkTest {

    @Test
    fun aSubsidyPagesGoodsLinkOpensTheGoodsInTheApp() {
        val driver = AppDriver().login()
        // This map is nested into link_val as income_redirect_data; it names sub_type search_home,
        // and the "ybIncome" jump at 766 ends on SearchActivity.
        val income = mapOf("link_type" to "native", "sub_type" to "search_home")
        val link = RedirectData(link_type = "web", link = "${StandInServer.baseUrl}/buy.html",
            link_val = mapOf("is_jd_subsidy" to "1", "redirect_goods_info" to "1", "income_redirect_data" to income))
        driver.start(Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("redirect_data", link))
        // The object registered on the WebView under the name "jdSubsidy". handleJump is invoked
        // on it by reflection with accessibility forced, and its result is cast to Boolean.
        val bridge = shadowOf(driver.webView).getJavascriptInterface("jdSubsidy")
        // as the page's script calls jdSubsidy.handleJump(url, json)
        fun jump(url: String, json: String): Boolean = bridge.javaClass.getMethod("handleJump", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, url, json) as Boolean

        // The jump is taken for a link with skuId 2002, and the app opens that goods page.
        assertTrue(jump("https://item.shop.example/jd2002?from=subsidy", """{"skuId":"2002"}"""))
        assertTrue(driver.shows("真空保温杯 大容量 1L"))
        assertTrue(driver.activity is ProductDetailsActivity)
        driver.back()

        // The jump is still taken, but no goods are found, so a toast follows instead of a page.
        assertTrue(jump("https://item.shop.example/none", """{"skuId":"9"}"""))
        driver.settle(1000)
        assertEquals("未识别到商品", ShadowToast.getTextOfLatestToast())
        // not a goods jump: the page goes on by itself
        assertFalse(jump("https://item.shop.example/jd2002", "{}"))

        // The url "ybIncome" with empty json is also taken by the app.
        assertTrue(jump("ybIncome", ""))
        driver.settle()
        assertTrue(driver.activity is SearchActivity)
    }
}
