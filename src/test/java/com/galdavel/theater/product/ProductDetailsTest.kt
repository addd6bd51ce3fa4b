/*
 * Opens ProductDetailsActivity in one of two ways: by tapping a search result, or through
 * openProduct with a RedirectData shaped like a native goods_detail link. The tests then check
 * what the screen shows and does. Several tests tap a button and then read ShadowToast's latest
 * toast or the system clipboard to see the outcome. Signing in first matters where a button needs
 * an account. Each goods id names an entry in StandInServer's data, picked for one case: a missing
 * product, a plain one, one with comparison and subsidy notices, and one opened on qudao 3.
 */
package com.galdavel.theater.product

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.login.activity.PhoneInputActivity
import com.galdavel.theater.ui.product.ProductDetailsActivity
import com.galdavel.theater.ui.search.SearchActivity
import com.galdavel.theater.ui.search.SearchResultActivity
import com.galdavel.theater.webview.WebViewActivity
import com.rendalia.common.data.RedirectData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The product details screen, against the stand-in's goods (data/goods.json). */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    /** The details of [goodsId] as a result's tap opens them (route /app/goods_detail). */
    private fun openProduct(goodsId: String, signedIn: Boolean = false, qudao: String = "1"): AppDriver {
        // goods_sign is "s-" plus the id, so the share test can expect ￥s-tb1001￥ on the clipboard
        // for tb1001.
        val link = RedirectData(link_type = "native", sub_type = "goods_detail",
            link_val = mapOf("qudao" to qudao, "goods_id" to goodsId, "goods_sign" to "s-$goodsId"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java).putExtra("redirect_data", link)
        // login() runs before start, so the screen opens already signed in instead of changing
        // state after it shows.
        return AppDriver().apply { if (signedIn) login() }.start(intent)
    }

    private fun clipboard(): String? {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Returns null when nothing has been copied, so a missing copy shows up as an assertion
        // mismatch rather than an exception.
        return manager.primaryClip?.getItemAt(0)?.text?.toString()
    }

    @Test
    fun aResultOpensWithItsTitleAndPrice() {
        val driver = AppDriver().start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        driver.type("etSearch", "保温杯").tap("id/tvSearch").tap("不锈钢保温杯 500ml")

        assertTrue(driver.activity is ProductDetailsActivity)
        val texts = driver.texts()
        assertTrue(texts.containsAll(listOf("不锈钢保温杯 500ml", "49.00", "¥69.00", "暖居家居店")))
        // guessed goods of the same platform, without this one
        assertTrue("猜你喜欢" in texts)
    }

    @Test
    fun aGoneProductSaysSoAndCloses() {
        val driver = openProduct("tb9999")
        assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast())
        // The test treats a failing read of driver.activity as the details screen having finished
        // after its toast.
        assertTrue("the screen closed", runCatching { driver.activity }.isFailure)
    }

    @Test
    fun buyingAsksForLoginThenOpensTheBuyLink() {
        val driver = openProduct("tb1001")
        assertTrue("直接购买" in driver.texts())
        driver.tap("直接购买")
        assertTrue("no buy link before signing in", driver.activity is PhoneInputActivity)

        // back() returns from the login screen to the details screen, and login() then signs in,
        // so the second tap gets past the login check.
        driver.back().login()
        driver.tap("直接购买")
        // no shopping app on the device: the link opens as a web page
        val web = driver.activity as WebViewActivity
        assertTrue(web.redirectData!!.link!!.endsWith("/buy.html?goods_id=tb1001"))
    }

    @Test
    fun sharingAndShopTokenCopyTheirTexts() {
        val driver = openProduct("tb1001", signedIn = true)
        driver.tap("分享")
        assertEquals("口令复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals("￥s-tb1001￥ 无线蓝牙耳机 降噪入耳式", clipboard())

        driver.tap("复制店铺口令")
        assertTrue("请谨慎使用" in driver.texts())
        driver.tap("确定")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals("￥SHOP-s01￥ 声动数码旗舰店", clipboard())
    }

    @Test
    fun comparisonAndSubsidyNoticesShowOnTheirProducts() {
        // tb1005 carries both a comparison notice and subsidies. The comparison notice must be
        // dismissed with 我知道了 before the subsidy dialog's texts appear. Closing that dialog shows
        // the comparison text, and the ￥3.00 entry, the sum of 1.00 and 2.00, reopens the
        // breakdown.
        val driver = openProduct("tb1005", signedIn = true)
        // a comparison order: its notice first, then the subsidy notice listing both subsidies
        assertTrue("比价提示" in driver.texts())
        driver.tap("我知道了")
        assertTrue(driver.texts().containsAll(listOf("该商品有额外补贴", "平台补贴 1.00元", "品牌补贴 2.00元")))
        driver.tap("id/ivClose")
        assertTrue("该收益为低佣金的比价单\n非比价应为10.00元" in driver.texts())
        driver.tap("￥3.00")
        assertTrue(driver.texts().containsAll(listOf("补贴明细", "平台补贴 1.00元")))

        // a platform subsidy layer leads to its goods
        val pdd = openProduct("pdd3001", signedIn = true, qudao = "3")
        assertTrue("百亿补贴商品，下单立减" in pdd.texts())
        pdd.tap("看看补贴商品")
        assertTrue(pdd.activity is SearchResultActivity)
    }
}
