package com.galdavel.theater.classroom

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.classroom.activity.ClassRoomActivity
import com.galdavel.theater.ui.classroom.activity.TutorialSearchActivity
import com.galdavel.theater.ui.classroom.fragment.ClassRoomFragment
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.webview.WebViewActivity
import com.google.gson.JsonArray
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

/** Opens the main screen (no pop-up ad) and its classroom tab. */
fun openClassroom(): AppDriver {
    val driver = AppDriver()
    StandInServer.store.doc("portal").add("pop_ads", JsonArray())
    driver.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).settle(2000) // its tabs come in
    return driver.tap("学院")
}

/** The texts the classroom tab shows (the pager keeps the other tabs' pages beside it). */
fun AppDriver.classroomTexts(): List<String> {
    val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.first { it is ClassRoomFragment }
    return texts(fragment.requireView())
}

/** The classroom tab and the tutorial search, against data/classroom.json. */
@RunWith(RobolectricTestRunner::class)
class ClassroomTest {

    @Test
    fun tabListsTutorialsByCategory() {
        val driver = openClassroom()
        assertTrue(driver.waitFor { driver.classroomTexts().takeIf { "推广技巧" in it } } != null)
        val texts = driver.classroomTexts()
        // one section per category, each with its tutorials, under the banner's counter
        assertTrue(texts.any { it.matches(Regex("[12]/2")) }) // the banner turns on its own
        assertTrue(texts.containsAll(listOf("新手入门", "三分钟了解推广", "邀请好友赚奖励", "推广技巧", "短剧素材怎么发")))
        assertTrue(texts.indexOf("新手入门") < texts.indexOf("推广技巧"))
    }

    @Test
    fun learnHomeScreenHoldsTheTabAndItsServiceIconOpensTheServicePage() {
        val driver = AppDriver().start(Intent(RuntimeEnvironment.getApplication(), ClassRoomActivity::class.java))
        assertTrue(driver.shows("新手入门"))
        driver.tap("id/ivTop")
        assertTrue(driver.activity is WebViewActivity)
        assertEquals("联系客服", (driver.activity.intent.getSerializableExtra("redirect_data") as RedirectData).link_title)
    }

    @Test
    fun searchNarrowsTheTutorialsAndAnEmptyKeywordIsRefused() {
        val driver = openClassroom()
        driver.type("etSearch", "  ").tap("id/tvSearch")
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.activity is MainActivity)

        driver.type("etSearch", "佣金").tap("id/tvSearch")
        assertTrue(driver.activity is TutorialSearchActivity)
        assertTrue(driver.shows("佣金什么时候到账"))
        // title or subtitle holds the word: these two, none of the others
        assertTrue(driver.texts().containsAll(listOf("如何挑选爆款", "看懂榜单与佣金")))
        assertFalse(driver.texts().contains("如何提现到银行卡"))
        assertFalse(driver.texts().contains("新手入门"))
    }

    @Test
    fun searchWithoutMatchesShowsTheEmptyPage() {
        val driver = openClassroom().type("etSearch", "直播带货").tap("id/tvSearch")
        assertTrue(driver.activity is TutorialSearchActivity)
        assertTrue(driver.shows("暂无数据"))
    }
}
