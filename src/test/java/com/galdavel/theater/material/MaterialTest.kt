/*
 * Drives the app under Robolectric against the StandInServer store to check the material center:
 * listing, keyword search, sorting and the theme filter, the shopping tab, material detail with
 * its promotion dialogs, novel chapters, hot cases and ranks. Tests reach a screen in one of two
 * ways. main() clears the server's pop-up ads and starts MainActivity. detail() starts the detail
 * screen from a redirect intent. The on-screen helpers count a TextView only when
 * getGlobalVisibleRect reports part of it visible, and the waiting helpers poll through waitFor,
 * so a positive check waits for loading while a negative check reads the screen as it is now.
 * Stored promotions are read back from the store's material document.
 */
package com.galdavel.theater.material

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.materialcenter.activity.MaterialChapterActivity
import com.galdavel.theater.ui.materialcenter.activity.MaterialDetailActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.rendalia.common.data.RedirectData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The material center tab, the shopping tab, material detail and its dialogs, chapters, hot cases and ranks. */
@RunWith(RobolectricTestRunner::class)
class MaterialTest {

    /** The main screen, without the pop-up ad; signed in as 1001 when [login]. */
    private fun main(login: Boolean = false): AppDriver {
        val driver = AppDriver()
        if (login) driver.login()
        // The empty pop_ads list is put in the store before start, so the main screen finds no ad
        // on its first load.
        StandInServer.store.doc("portal").add("pop_ads", JsonArray())
        return driver.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }

    /** A material's detail opened as the app's links open it (redirect_data with link_val.id). */
    private fun detail(driver: AppDriver, id: String): AppDriver = driver.start(
        Intent(RuntimeEnvironment.getApplication(), MaterialDetailActivity::class.java)
            .putExtra("redirect_data", RedirectData(link_type = "native", sub_type = "material_detail", link_val = mapOf("id" to id)))
    )

    // pagers keep their neighbour pages laid out: only what lies on the screen counts
    private fun View.onScreen() = getGlobalVisibleRect(Rect())
    /**
     * Matches the whole text exactly and does not wait, so tests use it after a waiting check, to
     * assert that something is absent from the screen as it stands.
     */
    private fun AppDriver.onScreen(text: String) = views().any { it is TextView && it.text.toString() == text && it.onScreen() }
    /**
     * takeIf turns false into null so waitFor keeps polling; if waitFor gives up and returns null,
     * the comparison with true yields false.
     */
    private fun AppDriver.showsOnScreen(text: String) = waitFor { onScreen(text).takeIf { it } } == true
    private fun AppDriver.idOnScreen(name: String): View = waitFor {
        val res = RuntimeEnvironment.getApplication().resources
        // runCatching covers ids that have no resource entry, for which getResourceEntryName
        // throws; of several matches the last in views() order is taken.
        views().lastOrNull { it.id != View.NO_ID && runCatching { res.getResourceEntryName(it.id) }.getOrNull() == name && it.onScreen() }
    } ?: error("no id/$name on screen: ${texts()}")

    private fun AppDriver.tapOnScreen(text: String): AppDriver {
        var v: View? = waitFor { views().lastOrNull { it is TextView && it.text.toString() == text && it.onScreen() } } ?: error("no $text on screen: ${texts()}")
        // The text view itself is often not clickable, so the click goes to its nearest clickable
        // ancestor; if there is none, v!! fails the test.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        return settle()
    }

    /**
     * Presses the search button beside the field rather than the keyboard action, then settles so
     * the narrowed list has loaded before the next check.
     */
    private fun AppDriver.search(keyword: String) {
        (idOnScreen("etSearch") as EditText).setText(keyword)
        idOnScreen("tvSearch").performClick()
        settle()
    }

    /**
     * A user with no promotions array gives an empty list, which the logged-out test relies on.
     */
    private fun promotions(user: String) = StandInServer.store.doc("material").getAsJsonObject("promotions").getAsJsonArray(user)?.map { it.asJsonObject }.orEmpty()

    /**
     * Fails with a NullPointerException when the field is missing, since get returns null for it.
     */
    private fun JsonObject.str(name: String) = get(name).asString

    @Test
    fun materialTabListsCategoryAndKeywordNarrows() {
        val d = main().tap("推广中心")
        assertTrue(d.showsOnScreen("逆袭人生"))
        assertFalse(d.onScreen("重生之锦绣医妃"))
        d.search("修仙")
        assertTrue(d.showsOnScreen("都市修仙录"))
        assertFalse(d.onScreen("逆袭人生"))
    }

    @Test
    fun listRules_emptyKeywordPlatformAndCategory() {
        val d = main().tap("推广中心")
        assertTrue(d.showsOnScreen("逆袭人生"))
        // An empty keyword is refused with a toast instead of running a search.
        d.search("")
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())
        d.search("没有这部剧")
        assertFalse(d.onScreen("逆袭人生"))
        d.search("宫墙")
        assertTrue(d.showsOnScreen("宫墙深深"))
        // Clearing the keyword brings the unfiltered list back.
        d.idOnScreen("ivClear").performClick()
        d.settle()
        assertTrue(d.showsOnScreen("逆袭人生"))
        d.tapOnScreen("快手") // platform 2 only
        assertTrue(d.showsOnScreen("迷雾追凶"))
        assertFalse(d.onScreen("逆袭人生"))
        d.tapOnScreen("小说")
        assertTrue(d.showsOnScreen("重生之锦绣医妃"))
        assertFalse(d.onScreen("旧梦")) // offline
    }

    /** The views of the newest window (the filter pop-up shows in a PopupWindow, outside AppDriver's view). */
    @Suppress("UNCHECKED_CAST")
    private fun AppDriver.tapInPopup(text: String): AppDriver {
        // WindowManagerGlobal is a hidden framework class whose mViews field holds the root view
        // of every attached window; it is read here by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // The last root is taken as the newest window; the list is read again on each call, so
        // each tap in a chain finds the pop-up that is open at that moment.
        var v: View? = views(roots.last()).lastOrNull { it is TextView && it.text.toString() == text } ?: error("no $text in the pop-up")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        return settle()
    }

    /** The material names on screen, in list order. */
    private fun AppDriver.namesOnScreen(): List<String> {
        // Only names from the store's playlet list count, so other texts on the cards are ignored;
        // the order is that of views(), taken as the list's order.
        val names = StandInServer.store.array("material", "playlets").map { it.asJsonObject.str("name") }.toSet()
        return views().filter { it is TextView && it.text.toString() in names && it.onScreen() }.map { (it as TextView).text.toString() }
    }

    @Test
    fun listRules_sortAndThemeFilter() {
        val d = main().tap("推广中心")
        assertTrue(d.showsOnScreen("逆袭人生"))
        d.tapOnScreen("热度") // hottest first, then coolest first
        assertEquals(listOf("宫墙深深", "逆袭人生", "都市修仙录", "甜蜜契约", "迷雾追凶"), d.namesOnScreen())
        d.tapOnScreen("热度")
        assertEquals("迷雾追凶", d.namesOnScreen().first())
        d.idOnScreen("ivFilter").performClick()
        d.settle()
        // Two themes are ticked before 确定 applies them; each tap walks up to a clickable ancestor
        // as tapOnScreen does.
        d.tapInPopup("古装").tapInPopup("甜宠").tapInPopup("确定")
        assertEquals(listOf("甜蜜契约", "宫墙深深"), d.namesOnScreen())
        // The badge counts the chosen themes: two ticks give "2".
        assertEquals("2", (d.idOnScreen("tvFilterCount") as TextView).text.toString())
    }

    @Test
    fun shoppingTabListsGoodsOfSubTab() {
        val d = main().tap("推广中心").tapOnScreen("带货")
        assertTrue(d.showsOnScreen("便携保温杯 500ml"))
        d.tapOnScreen("美食")
        assertTrue(d.showsOnScreen("手工牛肉干 250g"))
        assertFalse(d.onScreen("便携保温杯 500ml"))
    }

    @Test
    fun detailShowsAndCreatePromotionNeedsName() {
        val d = main(login = true).tap("推广中心")
        d.tapOnScreen("逆袭人生")
        assertTrue(d.activity is MaterialDetailActivity)
        assertTrue(d.shows("65%"))
        d.tap("创建推广")
        // An empty note name is refused with a toast and the dialog stays open, so the same field
        // can be typed into again.
        d.type("etName", "").tap("确认创建")
        assertEquals("请输入备注名称", ShadowToast.getTextOfLatestToast())
        d.type("etName", "周末推广").tap("确认创建")
        // last() is taken as the promotion just created.
        val promo = promotions("1001").last()
        assertEquals("周末推广", promo.str("title"))
        assertEquals("1", promo.str("type")) // the first platform is chosen by default
    }

    @Test
    fun getLinkCopiesShareUrl() {
        // Signs in without starting the main screen; the detail screen is opened directly.
        val d = AppDriver().login()
        detail(d, "101").tap("获取推广链接")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // The clipboard must hold exactly the share_url stored for the new promotion;
        // primaryClip!! fails the test if nothing was copied.
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(promotions("1001").last().str("share_url"), clip)
    }

    @Test
    fun wechatPromotionPollsForItsLink() {
        val d = AppDriver().login()
        // Picking the WeChat platform stores a promotion of type 4, where the default platform
        // gives type 1.
        detail(d, "101").tap("创建推广").tap("微信视频号").tap("确认创建")
        d.tap("确认") // the WeChat dialog: a plain promotion link
        assertEquals("4", promotions("1001").last().str("type"))
        // findId returns null until the view exists, so waitFor retries until the screen has drawn
        // the button.
        assertTrue(d.waitFor { d.findId("btnWechatLight") } != null) // the link arrived by polling
        assertTrue(promotions("1001").last().str("wechat_link").contains("article.html"))
    }

    @Test
    fun hotMoviePromotesTheChosenMovie() {
        val d = AppDriver().login()
        // 查看全部 opens the full list of hot movies for material 101.
        detail(d, "101").tap("查看全部")
        assertTrue(d.shows("逆袭人生 终章"))
        d.tap("创建推广").tap("确认创建") // the last row's button: 逆袭人生 终章
        val promo = promotions("1001").last()
        // The promotion takes the chosen movie's id and title, not those of material 101.
        assertEquals("904", promo.str("target_id"))
        assertEquals("逆袭人生 终章", promo.str("title"))
    }

    @Test
    fun detailErrorPaths_offlineAndLoggedOut() {
        val d = AppDriver()
        // Material 199 is offline: the detail screen shows a toast and closes itself, which
        // waitFor detects through closed.
        detail(d, "199")
        assertTrue(d.waitFor { d.closed.takeIf { it } } == true)
        assertEquals("该剧已下架，选择其他剧看看吧", ShadowToast.getTextOfLatestToast())
        // Without a login, creating a promotion sends the user to phone sign-in and stores
        // nothing.
        detail(d, "101").tap("创建推广")
        assertEquals("PhoneInputActivity", d.activity.javaClass.simpleName)
        assertTrue(promotions("1001").isEmpty())
    }

    @Test
    fun chapterOpensFromNovelDetail() {
        // Material 201 is a novel whose detail lists chapters by title; tapping one opens the
        // chapter screen with its text.
        val d = detail(AppDriver(), "201").tap("第1章 重生")
        assertTrue(d.activity is MaterialChapterActivity)
        assertTrue(d.shows("再睁眼时"))
    }

    @Test
    fun hotCasesListTheirClasses() {
        val d = main().tap("爆款案例")
        // Hot cases start on the short-drama class; the 小说 class lists novel cases, and tapping a
        // case opens its material's detail.
        assertTrue(d.showsOnScreen("《逆袭人生》单条视频破千万播放"))
        d.tapOnScreen("小说")
        assertTrue(d.showsOnScreen("《重生之锦绣医妃》推文破百万阅读"))
        d.tap("《重生之锦绣医妃》推文破百万阅读")
        assertTrue(d.activity is MaterialDetailActivity)
    }

    @Test
    fun rankListsByHeatPerType() {
        // The rank opens on promotion plans sorted by heat; the 短剧 tab keeps only short dramas, so
        // the novel drops out.
        val d = main().tap("素材榜单")
        assertTrue(d.showsOnScreen("热度 11200")) // promotion plans: the novel leads
        d.tapOnScreen("短剧")
        assertTrue(d.showsOnScreen("逆袭人生"))
        assertFalse(d.onScreen("重生之锦绣医妃"))
    }
}
