/*
 * Checks the password rules one at a time, each with its own submit, and then makes a change using
 * the code sent to 13800000000. submit fills the three fields, taps 确认, waits 500 ms and returns
 * the latest toast, so each assertion pairs one input with the message it brings.
 */
package com.galdavel.theater.settings

import com.galdavel.theater.ui.settings.AccountSecurityActivity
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
class ChangePwdTest {

    /**
     * Each call overwrites all three fields, so one rule's input never carries into the next call.
     */
    private fun submit(driver: com.galdavel.theater.AppDriver, pwd: String, confirm: String, code: String): String? {
        driver.type("etPwd", pwd).type("etPwdConfirm", confirm).type("etVerification", code)
        driver.tap("确认").settle(500)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun passwordRulesThenAChangeWithTheSmsCode() {
        val driver = openSettings("账户与安全")
        driver.tap("修改密码")
        assertTrue(driver.activity is ChangePwdActivity)
        assertTrue("138****0000" in driver.texts())

        driver.tap("获取验证码")
        val code = LoginApi.sentCode("13800000000")!!
        assertTrue(driver.shows("重新获取("))

        assertEquals("两次密码不一样", submit(driver, "Abcdefg12", "Abcdefg13", code))
        // Ab1 has 3 characters, under the range of 8 to 32.
        assertEquals("新密码的长度为8-32位", submit(driver, "Ab1", "Ab1", code))
        // abcdefg12 has the required length but no capital letter.
        assertEquals("密码长度至少8位且必须包含大小写字母和数字", submit(driver, "abcdefg12", "abcdefg12", code))
        assertEquals("验证码错误", submit(driver, "Abcdefg12", "Abcdefg12", "000000".takeIf { it != code } ?: "111111"))
        // After the four refusals, the stored password is still the one it started with.
        assertEquals("abc12345", Users.byId("1001")!!.get("_password").asString)

        assertEquals("重置密码成功", submit(driver, "Abcdefg12", "Abcdefg12", code))
        assertEquals("Abcdefg12", Users.byId("1001")!!.get("_password").asString)
        assertTrue(driver.activity is AccountSecurityActivity)
    }
}
