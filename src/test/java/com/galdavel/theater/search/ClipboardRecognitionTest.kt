/*
 * Checks that text on the clipboard when the main screen opens is recognised as goods. The answer
 * comes as one of three dialogs: a single product, a list of matches, or an offer to search.
 * Consent is kept in MMKV. The first test grants it through the 读取剪贴板情况说明 prompt, the second
 * writes clipboard_dialog beforehand, and the third declines, which sets identify_product to
 * false. Coming back to MainActivity from SearchActivity with new text copied starts recognition
 * again, and the tests use this to reach a second case.
 */
package com.galdavel.theater.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.galdavel.theater.AppDriver
import com.google.gson.JsonArray
import standin.StandInServer
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.home.view.YbAiSearchDialog
import com.galdavel.theater.ui.home.view.YbAiTranLinkDialog
import com.galdavel.theater.ui.home.view.YbAiTranLinkMultiDialog
import com.galdavel.theater.ui.search.SearchActivity
import com.galdavel.theater.ui.search.SearchResultActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Copied text recognised as goods on the main screen: /api/goods/quicksearch. */
@RunWith(RobolectricTestRunner::class)
class ClipboardRecognitionTest {

    private fun copy(text: String) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the primary clip with plain text. Each test copies before the main screen
        // starts or is returned to, because that is when recognition is expected to read it.
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** The main screen without its pop-up ads, which would queue ahead of the recognition dialogs. */
    private fun mainScreen(driver: AppDriver): AppDriver =
        driver.apply { StandInServer.store.doc("portal").add("pop_ads", JsonArray()) }.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

    /** The recognition dialog showing, by its class. */
    private fun AppDriver.shown(): Any? = (activity as MainActivity).supportFragmentManager.fragments
        .firstOrNull { it is YbAiTranLinkDialog || it is YbAiTranLinkMultiDialog || it is YbAiSearchDialog }

    @Test
    fun aCopiedProductLinkShowsTheProductAfterConsent() {
        val driver = AppDriver()
        // The link is surrounded by other words, and the single-product dialog expected afterwards
        // shows that recognition picks one product out of the text.
        copy("好物推荐 https://item.shop.example/tb1004 快来看")
        mainScreen(driver)
        assertTrue("读取剪贴板情况说明" in driver.texts())
        driver.tap("允许")

        assertTrue(driver.shown() is YbAiTranLinkDialog)
        assertTrue(driver.texts().containsAll(listOf("不锈钢保温杯 500ml", "49.00")))
    }

    @Test
    fun severalMatchesListThemAndNoneOffersASearch() {
        val driver = AppDriver()
        // Writing the flag to the default MMKV before start stands for consent given earlier, so
        // the matches dialog opens with no prompt.
        MMKV.defaultMMKV().putBoolean("clipboard_dialog", true) // consent given before
        copy("蓝牙耳机")
        mainScreen(driver)
        val multi = driver.shown() as YbAiTranLinkMultiDialog
        // The expected ids and their order are those the dialog's search_data holds for the copied
        // keyword.
        assertEquals(listOf("tb1001", "tb1002", "jd2001"), multi.quickSearchData!!.search_data!!.map { it.goods_id })
        driver.tap("id/ivClose")

        // new text on returning to the main screen: no goods match, so it offers a search
        driver.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        copy("潜水艇")
        driver.back()
        assertTrue(driver.shown() is YbAiSearchDialog)
        driver.tap("搜索")
        val results = driver.activity as SearchResultActivity
        assertEquals("潜水艇", results.binding.etSearch.text.toString())
        assertTrue(results.resultAdapter.getData().isNotEmpty()) // guessed goods
    }

    @Test
    fun declinedOrSwitchedOffRecognitionStaysQuiet() {
        val driver = AppDriver()
        copy("蓝牙耳机")
        mainScreen(driver)
        driver.tap("暂不允许")
        // The default passed is true, so reading false proves that 暂不允许 wrote the key rather than
        // leaving it unset.
        assertEquals(false, MMKV.defaultMMKV().getBoolean("identify_product", true))

        driver.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        copy("不锈钢保温杯 500ml")
        driver.back()
        // The copied text is an exact product title that would otherwise match, so null shows that
        // declining keeps the dialog away, not a lack of matches.
        assertNull(driver.shown())
    }
}
