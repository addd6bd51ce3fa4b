/*
 * Checks how the app routes several kinds of input. These are RedirectData entries tapped on the
 * main screen, a transit link resolved by the server, a login-gated redirect, deep links through
 * ParseDeepLinkActivity, push clicks through JPushTransferActivity with a JSON extra, and a
 * session the server rejects. Each test starts from app(). It then asserts either on the activity
 * on top or on the main ViewPager's page through tab(). settle and waitFor give delayed navigation
 * time to land before each check.
 */
package com.galdavel.theater.routing

import android.content.Intent
import android.net.Uri
import androidx.viewpager.widget.ViewPager
import com.galdavel.theater.AppDriver
import com.galdavel.theater.R
import com.galdavel.theater.ui.app.JPushTransferActivity
import com.galdavel.theater.ui.app.ParseDeepLinkActivity
import com.galdavel.theater.ui.home.activity.HotCaseActivity
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.home.activity.MaterialRankActivity
import com.galdavel.theater.ui.login.activity.PhoneInputActivity
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.activity.OrderActivity
import com.galdavel.theater.util.JumpUtil
import com.google.gson.JsonArray
import com.rendalia.common.data.RedirectData
import launch.AppLaunchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.LoginApi
import standin.StandInServer
import standin.Users

/** Routing: redirects from the server's data, deep links and push clicks. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    /** A returning user's app: consent and guide done, no pop-up ad. */
    private fun app(): AppDriver = AppDriver().apply {
        // These run on the driver before any test calls start(), so the state is recorded before
        // the first screen opens.
        AppLaunchHelper.recordAgreement()
        AppLaunchHelper.onGuideShown()
        StandInServer.store.doc("portal").add("pop_ads", JsonArray())
    }

    /**
     * Reads the current page of the viewPager in whatever activity is on top, so it is called only
     * while MainActivity is there. In these tests index 0 is the home tab, 1 the tab 学院 selects,
     * and 2 the material tab.
     */
    private fun AppDriver.tab(): Int = activity.findViewById<ViewPager>(R.id.viewPager).currentItem

    @Test
    fun aNativeRedirectOpensItsRoutesScreen() {
        val driver = app().start().tap("爆款案例")
        assertTrue(driver.activity is HotCaseActivity)
    }

    @Test
    fun tabAndTransitRedirectsSwitchTheMainScreensTab() {
        val driver = app().start().settle(2000).tap("学院") // once the main screen has its tabs
        assertTrue(driver.activity is MainActivity)
        assertEquals(1, driver.tab())

        // a transit link asks the server where it leads: here the material tab
        JumpUtil.jumpWithLoginCheck(driver.activity, RedirectData(link_type = "transit", link = "/api/portal/transit",
            link_val = mapOf("key" to "/s/drama")))
        driver.settle()
        assertEquals(2, driver.tab())
    }

    @Test
    fun aLoginRedirectWhileSignedOutOpensTheLoginScreen() {
        val driver = app().start().tap("我的订单")
        assertTrue(driver.activity is PhoneInputActivity)
    }

    @Test
    fun aDeepLinkReachesTheScreenItNames() {
        val app = RuntimeEnvironment.getApplication()
        // Only the path /s/hot selects HotCaseActivity here; the link carries no redirect_data
        // parameter.
        val driver = app().start(Intent(app, ParseDeepLinkActivity::class.java).setData(Uri.parse("https://h5.shop.example/s/hot")))
        assertTrue(driver.activity is HotCaseActivity)

        // a link carrying its own redirect_data
        val carried = Uri.encode("""{"link_type":"native","sub_type":"material_rank"}""")
        // closeAll() clears the screens the first link opened, so the second link starts with no
        // screen open.
        driver.closeAll().start(Intent(app, ParseDeepLinkActivity::class.java)
            .setData(Uri.parse("https://h5.shop.example/share?redirect_data=$carried")))
        assertTrue(driver.waitFor { driver.activity as? MaterialRankActivity } != null) // after the cached splash ad
    }

    @Test
    fun aPushClickOpensTheScreenItCarries() {
        // The redirect sits under n_extras inside the JMessageExtra string, which is how
        // JPushTransferActivity receives it here.
        val extra = """{"n_extras":{"redirect_data":{"link_type":"native","sub_type":"material_rank"}}}"""
        val driver = app().start(Intent(RuntimeEnvironment.getApplication(), JPushTransferActivity::class.java)
            .putExtra("JMessageExtra", extra))
        assertTrue(driver.activity is MaterialRankActivity)
    }

    @Test
    fun aLoginGatedPushClickOpensItsScreenAfterTheLogin() {
        // need_login 1 holds the order screen back until the phone, code and 登录 steps below are
        // done.
        val extra = """{"n_extras":{"redirect_data":{"link_type":"native","sub_type":"order","need_login":1}}}"""
        val driver = app().start(Intent(RuntimeEnvironment.getApplication(), JPushTransferActivity::class.java)
            .putExtra("JMessageExtra", extra))
        assertTrue(driver.activity is PhoneInputActivity)
        driver.type("etPhoneInput", "13900001111").tap("下一步").tap("获取验证码")
        // sentCode returns the code LoginApi recorded for this number after 获取验证码, so the test
        // types the code that was actually sent.
        driver.type("icv", LoginApi.sentCode("13900001111")!!).tap("登录")
        assertTrue(driver.waitFor { driver.activity as? OrderActivity } != null)
    }

    @Test
    fun aTabPushClickAtTheStartShowsThatTab() {
        val extra = """{"n_extras":{"redirect_data":{"link_type":"native","sub_type":"tab_material"}}}"""
        val driver = app().start(Intent(RuntimeEnvironment.getApplication(), JPushTransferActivity::class.java)
            .putExtra("JMessageExtra", extra)).settle(1000)
        assertEquals(2, driver.tab())
        assertTrue(driver.shows("推广计划"))
    }

    @Test
    fun aSessionTheServerNoLongerKnowsSignsOutToTheHomeTab() {
        val driver = app().login()
        // Changing the stored token makes the token the app holds stale, so the next authenticated
        // request is answered as failed.
        Users.byId("1001")!!.addProperty("token", "signed-in-elsewhere")
        driver.start() // the unread-dot request answers code 2
        assertFalse(UserInfoUtil.isLoggedIn())
        assertEquals("身份验证失败，请重新登录", ShadowToast.getTextOfLatestToast())
        // After the forced sign-out, the main screen is on page 0, the home tab.
        assertEquals(0, driver.tab())
    }
}
