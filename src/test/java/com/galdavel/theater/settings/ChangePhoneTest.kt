package com.galdavel.theater.settings

import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.settings.AccountSecurityActivity
import com.galdavel.theater.ui.settings.BindPhoneActivity
import com.galdavel.theater.ui.settings.ChangePhoneActivity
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
        driver.type("etVerification", "999999".takeIf { it != LoginApi.sentCode("13800000000") } ?: "888888").tap("下一步")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        driver.tap("id/tvGetCode").settle(1000) // still counting down: no new code
        driver.type("etVerification", LoginApi.sentCode("13800000000")!!).tap("下一步")
        assertTrue(driver.activity is BindPhoneActivity)

        driver.tap("获取验证码")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        driver.type("etPhone", "13900001111").tap("获取验证码")
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())

        driver.type("etPhone", "13700002222").tap("获取验证码")
        driver.type("etVerification", LoginApi.sentCode("13700002222")!!).tap("确认修改")
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast())
        assertEquals("13700002222", Users.byId("1001")!!.get("mobile").asString)
        assertEquals("13700002222", UserInfoUtil.getCurrentUser()!!.mobile)
        assertTrue(driver.activity is AccountSecurityActivity)
        assertTrue("137****2222" in driver.texts())
    }
}
