/*
 * Drives the login flow end to end against StandInServer. It covers the phone screen, the code
 * screen, password login, country picking, registration through an invitation code, the
 * stored-account session and the login gate on links. Each test instance has one AppDriver that
 * carries the screens from step to step. LoginApi.sentCode reads which code the server sent, so
 * the test can type it in. Outcomes are checked in UserInfoUtil's local session and in the Users
 * records on the server, so each login and logout is confirmed on both sides.
 */
package com.galdavel.theater.login

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.login.activity.InvitationCodeActivity
import com.galdavel.theater.ui.login.activity.PhoneInputActivity
import com.galdavel.theater.ui.login.activity.PwdLoginActivity
import com.galdavel.theater.ui.login.activity.VerificationCodeActivity
import com.galdavel.theater.ui.login.chosecountry.PickActivity
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.settings.ChangePwdActivity
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.webview.WebViewActivity
import com.rendalia.common.data.RedirectData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.LoginApi
import standin.StandInServer
import standin.Users

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * This is a getter, so the application is read on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so every test starts with a fresh driver
     * and no earlier screens.
     */
    private val driver = AppDriver()

    /**
     * Returns the latest toast as a String, or null when no toast has been shown since the last
     * reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun onScreen(cls: Class<*>) = assertEquals(cls, driver.activity.javaClass)

    /** The main screen, without the home pop-up ad over it. */
    private fun main(): AppDriver {
        // An empty pop_ads array keeps the home pop-up ad from covering the tabs the tests tap.
        StandInServer.store.doc("portal").add("pop_ads", com.google.gson.JsonArray())
        return driver.start(Intent(app, MainActivity::class.java))
    }

    /** Phone screen → code screen for [mobile], with a code sent. */
    private fun toCodeScreen(mobile: String) {
        // The code screen is asserted before a code is requested, so a refused number fails here
        // rather than at a later step.
        driver.type("etPhoneInput", mobile).tap("下一步")
        onScreen(VerificationCodeActivity::class.java)
        driver.tap("获取验证码")
    }

    @Test
    fun codeLoginFromMeTab() {
        main().tap("我的")
        onScreen(PhoneInputActivity::class.java)
        toCodeScreen("13900001111")
        // The code the server sent for the number; the test then types it as the user would.
        val code = LoginApi.sentCode("13900001111")!!
        assertEquals(6, code.length)
        // no new code until the 60 s countdown ends
        val getCode = driver.findId("tvGetCode") as TextView
        assertTrue(getCode.text.startsWith("重新获取(") && !getCode.isEnabled)
        // a wrong code gets the server's message and stays
        driver.type("icv", if (code == "000000") "111111" else "000000").tap("登录")
        assertEquals("验证码错误", toast())
        assertFalse(UserInfoUtil.isLoggedIn())
        // the code sent is the code accepted; the whole login chain closes
        driver.type("icv", "").type("icv", code).tap("登录")
        onScreen(MainActivity::class.java)
        assertTrue(UserInfoUtil.isLoggedIn())
        // The number 13900001111 signs in as account 1002, which gets token-1002.
        assertEquals("token-1002", UserInfoUtil.getToken())
        assertEquals("1002", UserInfoUtil.getCurrentUser()?.id)
    }

    @Test
    fun passwordLogin() {
        main()
        // The phone screen opens over MainActivity, so a finished login lands back on the main
        // screen.
        driver.start(Intent(app, PhoneInputActivity::class.java))
        toCodeScreen("13900001111")
        driver.tap("密码登录")
        onScreen(PwdLoginActivity::class.java)
        val pwd = driver.findId("etPwd") as EditText
        driver.tap("id/ivPwdToggle")
        // The first tap shows the password in plain text, and the second tap masks it again.
        assertTrue(pwd.transformationMethod is HideReturnsTransformationMethod)
        driver.tap("id/ivPwdToggle")
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)

        driver.tap("忘记密码？")
        onScreen(ChangePwdActivity::class.java)
        // The forgot-password screen receives the number typed earlier through its mobile extra.
        assertEquals("13900001111", driver.activity.intent.getStringExtra("mobile"))
        driver.back()

        driver.type("etPwd", "wrong-pass").tap("登录")
        assertEquals("账号或密码错误", toast())
        // The wrong password leaves the user on the password screen and not signed in.
        onScreen(PwdLoginActivity::class.java)
        assertFalse(UserInfoUtil.isLoggedIn())

        driver.type("etPwd", "pass1002").tap("登录")
        onScreen(MainActivity::class.java)
        assertEquals("token-1002", UserInfoUtil.getToken())
    }

    @Test
    fun phoneScreenRules() {
        driver.start(Intent(app, PhoneInputActivity::class.java))
        // 12345678901 has eleven digits but fails the +86 number check.
        driver.type("etPhoneInput", "12345678901").tap("下一步")
        assertEquals("手机号不合法", toast())
        onScreen(PhoneInputActivity::class.java)

        // a number without an account needs WeChat first (invitationCodeRegisters goes on from there)
        driver.type("etPhoneInput", "13700000002").tap("下一步")
        assertTrue(driver.texts().contains("请先绑定微信"))
        driver.tap("取消")

        // another country: the code shown is the one sent, and the +86 format check no longer applies
        driver.tap("+86")
        onScreen(PickActivity::class.java)
        driver.type("et_search", "香港")
        assertEquals(listOf("中国香港"), driver.texts().filter { it.startsWith("中国") })
        driver.tap("中国香港")
        onScreen(PhoneInputActivity::class.java)
        assertEquals("+852", (driver.findId("tvPhonePrefix") as TextView).text.toString())
        // The toast record is reset, so a null toast afterwards proves the +852 number raised no
        // error.
        ShadowToast.reset()
        driver.type("etPhoneInput", "51234567").tap("下一步")
        assertEquals(null, toast())
        assertTrue(driver.texts().contains("请先绑定微信"))
    }

    @Test
    fun invitationCodeRegisters() {
        // a new number: WeChat authorises it, then the invitation code screen
        main().tap("我的")
        // 立即绑定 accepts the WeChat binding prompt, which leads to the invitation code screen.
        driver.type("etPhoneInput", "13700000001").tap("下一步").tap("立即绑定")
        onScreen(InvitationCodeActivity::class.java)
        assertTrue(driver.texts().contains("没有邀请码？使用官方邀请码"))
        // YB1 fails the format check. YB9999 passes the format check but matches no inviter.
        driver.type("etInvitationCode", "YB1").tap("下一步")
        assertEquals("邀请码不合法", toast())
        driver.type("etInvitationCode", "YB9999").tap("下一步")
        assertEquals("未搜索到邀请人", toast())

        driver.type("etInvitationCode", "YB1001").tap("下一步")
        // A valid code shows the inviter's card, which must be confirmed before the code screen
        // opens.
        assertTrue(driver.texts().contains("星辰小助手"))
        driver.tap("确定")
        onScreen(VerificationCodeActivity::class.java)
        driver.tap("获取验证码").type("icv", LoginApi.sentCode("13700000001")!!).tap("登录")

        val user = Users.byMobile("13700000001")!!
        // _inviter records account 1001, whose code was entered.
        assertEquals("1001", user.get("_inviter").asString)
        // the account is bound to the WeChat that authorised it
        assertEquals(1, user.get("wx_bind").asInt)
        assertTrue(user.get("openid").asString.isNotEmpty())
        assertTrue(user.get("nickname").asString.startsWith("微信用户"))
        assertEquals(user.get("token").asString, UserInfoUtil.getToken())
        onScreen(MainActivity::class.java)
    }

    @Test
    fun sessionKeepsSixAccountsAndLogsOut() {
        main()
        driver.login("1001")
        driver.login("1002")
        // The most recent login is listed first.
        assertEquals(listOf("1002", "1001"), UserInfoUtil.getAllUsers().map { it.id })

        // another stored account: dropped here, its server session ended with its own token
        assertFalse(UserInfoUtil.logout("1001", "token-1001", driver.activity))
        // settle(500) gives the logout call time to reach the server before the Users record is
        // read.
        driver.settle(500)
        assertNotEquals("token-1001", Users.byId("1001")!!.get("token").asString)
        assertEquals(listOf("1002"), UserInfoUtil.getAllUsers().map { it.id })
        assertTrue(UserInfoUtil.isLoggedIn())

        // the current account: signed out here and on the server
        assertTrue(UserInfoUtil.logout("1002", "token-1002", driver.activity))
        driver.settle(500)
        assertFalse(UserInfoUtil.isLoggedIn())
        // After the current account signs out, the stored token is an empty string.
        assertEquals("", UserInfoUtil.getToken())
        assertNotEquals("token-1002", Users.byId("1002")!!.get("token").asString)

        // at most six accounts are kept: the current one first, then the newest
        val base = UserInfoUtil.run { driver.login("1001"); getCurrentUser()!! }
        for (i in 1..7) {
            UserInfoUtil.saveUser(base.copy(id = "90$i", token = "t$i"))
            // The 3 ms pause keeps successive saves from sharing the same time, so newest-first
            // ordering is definite.
            Thread.sleep(3)
        }
        // After seven saves the current 1001 leads, followed by 907 down to 903. 901 and 902, the
        // oldest, fall beyond six and are dropped.
        assertEquals(listOf("1001", "907", "906", "905", "904", "903"), UserInfoUtil.getAllUsers().map { it.id })
        // an account saved again (switched back to) counts as newest: 903 is kept when 908 comes, 904 goes
        UserInfoUtil.saveUser(base.copy(id = "903", token = "t3"))
        Thread.sleep(3)
        UserInfoUtil.saveUser(base.copy(id = "908", token = "t8"))
        // Saving 903 again makes it newer than 907. When 908 arrives, 904 is now the oldest and is
        // the one dropped.
        assertEquals(listOf("1001", "908", "903", "907", "906", "905"), UserInfoUtil.getAllUsers().map { it.id })
    }

    @Test
    fun loginGateOpensLoginAndContinues() {
        main().tap("数据")
        // The 数据 tab requires a login, so tapping it opens the phone screen instead.
        onScreen(PhoneInputActivity::class.java)
        driver.back()
        onScreen(MainActivity::class.java)

        // a link that needs login: login first, then the link opens
        JumpUtil.jumpWithLoginCheck(driver.activity, RedirectData(link = StandInServer.baseUrl + "/index.html", link_type = "web", need_login = "1"))
        driver.settle()
        onScreen(PhoneInputActivity::class.java)
        toCodeScreen("13900001111")
        driver.type("icv", LoginApi.sentCode("13900001111")!!).tap("登录")
        assertTrue(UserInfoUtil.isLoggedIn())
        // After the login the held link opens in WebViewActivity, rather than the user returning
        // to the main screen.
        onScreen(WebViewActivity::class.java)
    }
}
