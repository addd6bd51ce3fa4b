/*
 * Walks through a phone change in two steps. First a code sent to the current number is entered on
 * ChangePhoneActivity, then a code sent to the new number is entered on BindPhoneActivity, with
 * refusals checked along the way. The second test removes account 1001's mobile and signs in
 * again. It then checks that the account screens still open and that their submit buttons leave
 * the user where they are. LoginApi.sentCode gives the code recorded for a number, so the tests
 * can type it.
 */
package com.galdavel.theater.settings

import com.galdavel.theater.me.openFromMe
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.settings.AccountSecurityActivity
import com.galdavel.theater.ui.settings.BindPhoneActivity
import com.galdavel.theater.ui.settings.ChangePhoneActivity
import com.galdavel.theater.ui.settings.ChangePwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.LoginApi
import standin.Users

@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {

    @Test
    fun phoneChangeWithTheOldAndTheNewNumbersCodes() {
        val driver = openSettings("账户与安全")
        driver.tap("138****0000")
        assertTrue(driver.activity is ChangePhoneActivity)

        driver.tap("获取验证码")
        // Picks a code that cannot equal the one sent: 999999, unless that was the code sent, in
        // which case 888888.
        driver.type("etVerification", "999999".takeIf { it != LoginApi.sentCode("13800000000") } ?: "888888").tap("下一步")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // While the countdown runs, tvGetCode sends no new code, so the code read next is still
        // the first one.
        driver.tap("id/tvGetCode").settle(1000) // still counting down: no new code
        driver.type("etVerification", LoginApi.sentCode("13800000000")!!).tap("下一步")
        assertTrue(driver.activity is BindPhoneActivity)

        driver.tap("获取验证码")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        driver.type("etPhone", "13900001111").tap("获取验证码")
        // 13900001111 already belongs to an account, so sending a code to it is refused.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())

        driver.type("etPhone", "13700002222").tap("获取验证码")
        driver.type("etVerification", LoginApi.sentCode("13700002222")!!).tap("确认修改")
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast())
        assertEquals("13700002222", Users.byId("1001")!!.get("mobile").asString)
        // Both the stored user and UserInfoUtil's current user carry the new number, so the app's
        // local copy was updated too.
        assertEquals("13700002222", UserInfoUtil.getCurrentUser()!!.mobile)
        assertTrue(driver.activity is AccountSecurityActivity)
        // The security screen masks the middle four digits, so 13700002222 shows as 137****2222.
        assertTrue("137****2222" in driver.texts())
    }

    /** Account 1001 with no mobile number: 账户与安全 opens, and 修改手机号's 下一步 and 修改密码's 确认 (Abcdefg12, code 123456) stay on their screens. */
    @Test
    fun aUserWithoutAMobileGoesThroughAccountSecurity() {
        val driver = openFromMe()
        // mobile is removed before login, so the user data the app receives on signing in has no
        // number.
        Users.byId("1001")!!.remove("mobile")
        driver.login().tap("id/ivSetting").tap("账户与安全") // signed in again, now without a number
        assertTrue(driver.activity is AccountSecurityActivity)
        driver.tap("id/changePhone")
        assertTrue(driver.activity is ChangePhoneActivity)
        driver.type("etVerification", "123456").tap("下一步")
        // With no number on record, no code was sent to check 123456 against, and the screen
        // stays.
        assertTrue(driver.activity is ChangePhoneActivity)

        driver.back().tap("修改密码")
        driver.type("etPwd", "Abcdefg12").type("etPwdConfirm", "Abcdefg12").type("etVerification", "123456").tap("确认")
        assertTrue(driver.activity is ChangePwdActivity)
    }
}
