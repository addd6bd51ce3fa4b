/*
 * Checks the bindings and authorisation screens against StandInServer, signed in as users 1001 and
 * 1002, whose stored authorisation states differ. Each test opens BindAuthActivity, either
 * directly or from Settings, and taps entries by their visible text or by id. It then checks the
 * texts shown, toasts, dialogs, the link handed to WebViewActivity, and the server's store and
 * user records afterwards. One test posts a request of its own through RetrofitManager, to a route
 * whose error code should raise the Taobao dialog.
 */
package com.galdavel.theater.auth

import android.content.Intent
import android.net.Uri
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.app.ParseDeepLinkActivity
import com.galdavel.theater.ui.settings.BindAuthActivity
import com.galdavel.theater.ui.settings.DouYinBoundActivity
import com.galdavel.theater.ui.settings.SettingsActivity
import com.galdavel.theater.webview.WebViewActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.Users
import standin.fail

/** Bindings and platform authorisations: BindAuthActivity, DouYinBoundActivity, AuthUtil and the auth dialogs. */
@RunWith(RobolectricTestRunner::class)
class BindAuthTest {

    /**
     * Read on each access, as Robolectric gives each test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signed in as [user], the bindings screen as Settings opens it. */
    private fun bindAuth(user: String): AppDriver =
        AppDriver().login(user).start(Intent(app, BindAuthActivity::class.java))

    /** The link the in-app web page was given. */
    private fun AppDriver.webLink(): String? =
        (activity as? WebViewActivity)?.intent?.getSerializableExtra("redirect_data")?.let { (it as RedirectData).link }

    @Test
    fun settingsOpensTheBindingsWithEachStateFromTheServer() {
        // This driver reaches the screen by tapping settingBind, so the route from Settings is
        // covered; the second user's driver opens it directly.
        var driver = AppDriver().login("1001").start(Intent(app, SettingsActivity::class.java)).tap("id/settingBind")
        assertTrue(driver.activity is BindAuthActivity)
        assertTrue(driver.shows("已授权2个"))
        assertTrue(driver.shows("未授权"))

        driver = bindAuth("1002")
        assertTrue(driver.shows("tb_晨光已授权"))
        assertTrue(driver.shows("未绑定"))
    }

    @Test
    fun douyinAccountsListFromTheServerAndANewOneOpensDouyinsPage() {
        // On the server, 1001 holds two Douyin accounts and 1002 none, so the list and the empty
        // message are both checked.
        var driver = bindAuth("1001").tap("抖音推广计划授权")
        assertTrue(driver.activity is DouYinBoundActivity)
        assertTrue(driver.shows("星辰剧场官方号"))
        assertTrue(driver.shows("星辰小剧场"))
        driver.tap("授权新的抖音账号")
        // The new-account tap opens the in-app web page, and its redirect_data link carries the
        // user's uid.
        assertEquals("${StandInServer.baseUrl}/douyin_auth.html?uid=1001", driver.webLink())

        driver = bindAuth("1002").tap("抖音推广计划授权")
        assertTrue(driver.shows("暂无授权账号信息"))
    }

    @Test
    fun taobaoAuthorisationFailsAtTheStandInSdkAndAnUnbindClearsTheServer() {
        // 1001 gets the authorise dialog, while 1002, already bound, gets the unbind dialog
        // further down.
        var driver = bindAuth("1001").tap("淘宝授权")
        assertTrue(driver.shows("为了您下单后能正常获得收益，需先完成淘宝授权，授权后订单将自动关联到您的账户。"))
        // the Taobao SDK is not here: its login fails and the retry dialog offers another go
        driver.tap("去授权")
        assertTrue(driver.shows("淘宝授权失败"))
        // A retry fails the same way, so the failure text shows again.
        driver.tap("重新授权")
        assertTrue(driver.shows("淘宝授权失败"))
        driver.back()

        driver = bindAuth("1002").tap("淘宝授权")
        assertTrue(driver.shows("确定解绑与淘宝的绑定吗？"))
        driver.tap("解除绑定")
        assertEquals("淘宝解绑成功", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.shows("未授权"))
        // Unbinding must clear both the store's Taobao entry for 1002 and the user's taobao_bind
        // flag.
        assertNull(StandInServer.store.doc("auth").getAsJsonObject("taobao").get("1002"))
        assertEquals(0, Users.byId("1002")!!.get("taobao_bind").asInt)
    }

    @Test
    fun jdAuthorisationGoesToJdsPageAndCountsOnceJdReturnsWithACode() {
        val driver = bindAuth("1001").tap("京东联盟授权")
        driver.tap("去授权")
        // The state in JD's link is what the deep link below must send back.
        assertEquals("${StandInServer.baseUrl}/jd_auth.html?state=token-1001", driver.webLink())

        // JD's page sends the user back to the app with a code and the state it was given
        driver.closeAll().start(Intent(Intent.ACTION_VIEW, Uri.parse("jdunionYOUR_APP_KEY://oauth?code=jd-77&state=token-1001"))
            .setClass(app, ParseDeepLinkActivity::class.java))
        // After the deep link, user 1001's _jd_channel holds the code the link brought.
        assertEquals("jd-77", Users.byId("1001")!!.get("_jd_channel").asString)

        driver.closeAll().start(Intent(app, BindAuthActivity::class.java)).tap("京东联盟授权")
        // JD now counts as authorised, so the tap only shows a toast.
        assertEquals("京东已授权", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pddAndVipshopAskForAuthorisationOnlyWhileTheServerHasNone() {
        // 1001 has neither Pinduoduo nor Vipshop on the server and sees both prompts; 1002 has
        // both and gets only toasts.
        var driver = bindAuth("1001").tap("拼多多授权")
        assertTrue(driver.shows("购买拼多多商品前需完成拼多多授权，授权后订单才能关联到您的账户。"))
        driver.tap("去授权")
        assertEquals("${StandInServer.baseUrl}/pdd_auth.html?uid=1001", driver.webLink())
        driver.back().tap("唯品会授权")
        assertTrue(driver.shows("购买唯品会商品前需完成唯品会授权，授权后订单才能关联到您的账户。"))
        driver.back()

        driver = bindAuth("1002").tap("拼多多授权")
        assertEquals("拼多多已经授权过了", ShadowToast.getTextOfLatestToast())
        assertNull(driver.dialog())
        driver.tap("唯品会授权")
        assertEquals("唯品会已授权", ShadowToast.getTextOfLatestToast())
        // For Pinduoduo no dialog may exist; for Vipshop only that none is showing.
        assertFalse(driver.dialog()?.isShowing == true)
    }

    @Test
    fun aReplyAskingForTaobaoAuthorisationOpensTheTaobaoDialog() {
        // code 3003: the server wants Taobao authorised before it answers (AuthUtil.startAuth)
        StandInServer.route("/api/test/needsTaobao") { fail("请先完成淘宝授权", 3003) }
        // The bindings screen is open, so the dialog that the reply raises has a screen to appear
        // on.
        val driver = bindAuth("1001")
        var failed: Int? = null
        // The post goes through the app's own RetrofitManager, and the route above fails it with
        // code 3003.
        RetrofitManager.getInstance().post("/api/test/needsTaobao", mapOf<String, String>(), ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onSuccess(data: ApiResponse) {}
                override fun onError(msg: String, code: Int) { failed = code }
            })
        assertTrue(driver.shows("为了您下单后能正常获得收益，需先完成淘宝授权，授权后订单将自动关联到您的账户。"))
        // onError receives -1, not the server's 3003.
        assertEquals(-1, failed)
    }
}
