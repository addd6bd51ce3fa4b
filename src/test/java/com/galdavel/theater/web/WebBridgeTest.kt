/*
 * Drives the web screen end to end through AppDriver and checks what the user would see: toasts,
 * activities on top, dialogs, intents sent to other apps and the clipboard. Each test builds its
 * own driver, and most open the page from the home tab with openWebFromHome. Bridge calls are fed
 * in as JSON objects that name an action and carry its arguments under "Map". Answers go back to
 * the page as scripts evaluated on the WebView. Links the page follows are fed in with navigate.
 */
package com.galdavel.theater.web

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.home.activity.MainActivity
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

/** The web screen: a web link of the stand-in's data opens it; the page's bridge and links reach the app. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    @Test
    fun aWebLinkOpensThePageAndItsBridgeReachesTheApp() {
        // Signs in, empties the portal's pop_ads so no ad covers the tabs, and taps the home cell,
        // which loads index.html from the server's base URL.
        val driver = openWebFromHome()
        assertEquals("${StandInServer.baseUrl}/index.html", shadowOf(driver.webView).lastLoadedUrl)

        // The toast action shows Map.title as a toast.
        driver.callNative("""{"action":"toast","module":"","Map":{"title":"已领取"}}""")
        assertEquals("已领取", ShadowToast.getTextOfLatestToast())

        driver.callNative("""{"action":"getToken","module":"","Map":{}}""")
        // getToken answers with a javascript: URL that calls callWebResult with the action name
        // and a JSON string, so the page's callback can tell which call is being answered.
        assertEquals("""javascript:callWebResult("getToken",'{"token":"token-1001"}')""", driver.lastScript)

        // A native redirect with sub_type search_home opens SearchActivity; back() returns to the
        // page so the next bridge call reaches it.
        driver.callNative("""{"action":"redirectTo","module":"","Map":{"redirect_data":{"link_type":"native","sub_type":"search_home"}}}""")
        assertTrue(driver.activity is SearchActivity)
        driver.back()

        // closeWin finishes the web activity, leaving MainActivity on top.
        driver.callNative("""{"action":"closeWin","module":"","Map":{}}""")
        assertTrue("the page closed", driver.activity is MainActivity)
    }

    @Test
    fun aWebLinkWithoutAnAddressSaysSoAndCloses() {
        // An empty link makes the activity toast and finish while it starts, so driver.closed is
        // already true.
        val link = RedirectData(link_type = "web", link = "", link_title = "活动")
        val driver = AppDriver().start(Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("redirect_data", link))
        assertEquals("url为空", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.closed)
    }

    @Test
    fun aLinkToAnotherAppAsksFirst() {
        val driver = openWebFromHome()
        // a web link stays in the page
        assertFalse(driver.navigate("${StandInServer.baseUrl}/buy.html"))
        assertTrue(driver.dialog() == null)

        // A non-http scheme is taken over by the app and first shows a confirm dialog.
        assertTrue(driver.navigate("weixin://dl/scan"))
        assertTrue(driver.texts().containsAll(listOf("跳转提示", "可能离开示例App，即将打开第三方应用")))
        // Cancelling sends nothing out; driver.outside collects the intents that would leave the
        // app.
        driver.tap("取消")
        assertTrue("nothing left the app", driver.outside.isEmpty())

        // allowed once with "don't ask again" ticked: it opens, and later links open without asking
        driver.navigate("weixin://dl/scan")
        // tap returns the driver, so the taps chain; the box is ticked before 允许 so the choice is
        // kept for later links.
        driver.tap("不再提示").tap("允许")
        assertEquals("weixin://dl/scan", driver.outside.single().dataString)
        driver.navigate("taobao://item?id=1")
        assertTrue(driver.dialog() == null)
        // Both links went out as ACTION_VIEW with the link as data, and the second one showed no
        // dialog.
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), driver.outside.map { it.action })
        assertEquals("taobao://item?id=1", driver.outside.last().dataString)
    }

    @Test
    fun aSharedLinkIsTheOneThePageGave() {
        val driver = openWebFromHome()
        val link = "${StandInServer.baseUrl}/index.html?invite=XK8M2Q"
        // A link share opens a sheet with a copy entry and the share targets.
        driver.callNative("""{"action":"shareWebpage","module":"","Map":{"share_type":"link","share_link":"$link",
            "share_title":"邀请你一起推广","share_description":"注册即领新人礼"}}""")
        assertTrue(driver.texts().containsAll(listOf("复制链接", "微信", "朋友圈", "QQ", "微博")))

        // Copying puts exactly share_link on the clipboard and toasts.
        driver.tap("复制链接")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip?.getItemAt(0)?.text?.toString())

        // WeChat takes the share and the sheet closes
        driver.tap("微信")
        assertTrue(driver.dialog() == null)
        // The latest toast text is unchanged after the WeChat tap.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
