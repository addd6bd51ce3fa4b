/*
 * Tests the launch sequence: the consent dialog, the guide pages, the cached splash ad, the home
 * feed and the update offer. Some tests edit StandInServer.store before start, so the launch reads
 * changed portal data. A later launch in the same test is made by closeAll().start(). Earlier
 * consent and the ad cached on the first run still apply to that later launch.
 */
package com.galdavel.theater.start

import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.app.AppGuideActivity
import com.galdavel.theater.ui.app.SplashActivity
import com.galdavel.theater.ui.home.activity.MainActivity
import com.google.gson.JsonArray
import launch.AppLaunchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The start: consent, guide, splash ad and the main screen's home feed. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksForConsentAndAgreeingOpensTheGuide() {
        // A plain start lands on SplashActivity with the 温馨提示 consent dialog.
        val driver = AppDriver().start()
        assertTrue(driver.activity is SplashActivity)
        assertTrue(driver.texts().contains("温馨提示"))

        driver.tap("同意")
        assertTrue(AppLaunchHelper.hasAgreed())
        assertTrue(driver.activity is AppGuideActivity)
    }

    @Test
    fun disagreeingClosesTheAppAndAsksAgainNextTime() {
        val driver = AppDriver().start().tap("不同意")
        // Refusing closes the app without recording consent, so the restart below shows the dialog
        // again.
        assertTrue(driver.closed)
        assertFalse(AppLaunchHelper.hasAgreed())

        driver.start()
        assertTrue(driver.texts().contains("温馨提示"))
    }

    @Test
    fun guideLeadsToTheHomeFeedAndALaterStartGoesStraightThere() {
        val driver = AppDriver()
        // no splash ad to cache, so the later start has none to show
        StandInServer.store.doc("portal").add("flash_ads", JsonArray())
        // The guide has three pages: two 下一步 taps, then 开启赚钱之旅 on the last page.
        driver.start().tap("同意").tap("下一步").tap("下一步").tap("开启赚钱之旅")
        assertTrue(driver.activity is MainActivity)
        driver.tap("关闭") // the home pop-up ad
        assertTrue(listOf("新手必看", "三分钟了解推广", "联系客服").all { driver.shows(it) })

        // The second launch skips both consent and the guide because agreement was recorded on the
        // first run.
        driver.closeAll().start()
        assertTrue(driver.activity is MainActivity)
        assertTrue(driver.shows("新手必看"))
    }

    @Test
    fun cachedSplashAdCountsDownAndSkipOpensTheMainScreen() {
        val driver = AppDriver().start().tap("同意").tap("跳过")
        assertTrue(driver.activity is MainActivity) // it caches the next splash ad

        driver.closeAll().start(driver.launcherIntent())
        assertTrue(driver.activity is SplashActivity)
        // waitFor returns the first text such as "跳过3s" (跳过, a digit from 0 to 3, then "s"). A
        // non-null result means the countdown label appeared.
        assertTrue(driver.waitFor { driver.texts().firstOrNull { it.matches(Regex("跳过[0-3]s")) } } != null)
        driver.tap("id/tv")
        assertTrue(driver.activity is MainActivity)
        // The default is "", so this only passes if home_pop_id was written as "f1".
        assertEquals("f1", com.tencent.mmkv.MMKV.defaultMMKV().getString("home_pop_id", ""))
    }

    /** A cached splash ad without redirect_data (its link_title unreadable) still leads on to the main screen. */
    @Test
    fun cachedSplashAdWithoutRedirectDataStillOpensTheMainScreen() {
        val driver = AppDriver()
        // redirect_data is removed from the first flash ad before the first launch, so the ad
        // cached then has none.
        StandInServer.store.array("portal", "flash_ads")[0].asJsonObject.remove("redirect_data")
        driver.start().tap("同意").tap("跳过")
        driver.closeAll().start(driver.launcherIntent())
        assertTrue(driver.waitFor { driver.activity as? MainActivity } != null)
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedAndDownloaded() {
        val driver = AppDriver()
        // The property is cleared in the finally block, so later tests in the same JVM see no
        // newer version.
        System.setProperty("standin.app.version", "1.2.0") // the stand-in's setting for a newer version
        try {
            // pop_ads is emptied so the update offer is the dialog expected after 跳过.
            StandInServer.store.doc("portal").add("pop_ads", JsonArray())
            driver.start().tap("同意").tap("跳过")
            assertTrue(driver.shows("发现新版本V1.2.0"))

            driver.tap("立即更新").settle(3000)
            // The last intent sent outside the app carries the APK MIME type, which shows the
            // download was handed on for install.
            assertEquals("application/vnd.android.package-archive", driver.outside.lastOrNull()?.type)
        } finally {
            System.clearProperty("standin.app.version")
        }
    }
}
