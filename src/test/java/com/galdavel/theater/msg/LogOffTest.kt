/*
 * Walks account deletion for account 1001, opening each screen through its ARouter path as the
 * app's router would. The notice needs its agreement ticked, a reason must be chosen, 其他原因 needs
 * text, and confirmation needs the code the server sent. Checks read the server's user record,
 * where _unsubscribe_at and _unsubscribe_reason mark a requested deletion. Cancelling a pending
 * deletion and the one-page form that signs the user out are covered too.
 */
package com.galdavel.theater.msg

import android.content.Intent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.activity.logoff.LogOffConfirmActivity
import com.galdavel.theater.ui.me.activity.logoff.LogOffReasonActivity
import com.galdavel.theater.ui.me.activity.logoff.LogOffStatusActivity
import com.galdavel.theater.ui.settings.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.LoginApi
import standin.Users

@RunWith(RobolectricTestRunner::class)
class LogOffTest {

    /**
     * The mobile stored for account 1001, to which codes are sent.
     */
    private val mobile = "13800000000"

    private fun account() = Users.byId("1001")!!

    /** Signs in as 1001 and opens the screen of the app's route [path] with [extras], as ARouter would. */
    private fun open(path: String, vararg extras: Pair<String, String>): AppDriver {
        val driver = AppDriver().login()
        val postcard = ARouter.getInstance().build(path)
        // completion fills the postcard's destination class from the route tables; without it the
        // destination stays unset and no intent could be built.
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        // Every extra is put as a String.
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return driver.start(intent)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun theNoticeMustBeAgreedToBeforeTheReasons() {
        val driver = open("/app/user_deleteAccount_info", "tixian" to "69.30")
        // The tixian extra is shown as the amount followed by 元.
        assertTrue("69.30元" in driver.texts())
        driver.tap("下一步")
        assertEquals("请先同意协议", toast())
        // Ticking the agreement box lets the same button move on to the reason screen.
        driver.tap("id/cbInfo").tap("下一步")
        assertTrue(driver.activity is LogOffReasonActivity)
    }

    @Test
    fun aReasonMustBeChosenAndOtherMustBeFilledIn() {
        val driver = open("/app/user_deleteAccount_reason")
        driver.tap("下一步")
        assertEquals("请选择注销原因", toast())
        driver.tap("其他原因").tap("下一步")
        assertEquals("请填写注销原因", toast())
        // An empty other-reason keeps the user on the reason screen.
        assertFalse(driver.activity is LogOffConfirmActivity)
        driver.type("etReason", "换了新手机号").tap("下一步")
        assertTrue(driver.activity is LogOffConfirmActivity)
    }

    @Test
    fun aReasonAndTheSentCodeReachTheStatusScreen() {
        val driver = open("/app/user_deleteAccount_reason").tap("不再使用本应用").tap("下一步")
        // The confirm screen shows the account's mobile masked.
        assertTrue("138****0000" in driver.texts())
        driver.tap("确认注销")
        // Before any code is sent, confirming is refused with the wrong-code toast.
        assertEquals("请输入正确的验证码", toast())
        driver.tap("获取验证码")
        // sentCode gives the code the server recorded for this mobile; it is null, failing the
        // test, if none was sent.
        val code = LoginApi.sentCode(mobile)!!
        // a wrong code: the server refuses, the user stays, the account is untouched
        driver.type("etCode", if (code == "000000") "111111" else "000000").tap("确认注销").tap("确定注销")
        assertEquals("验证码错误", toast())
        assertTrue(driver.activity is LogOffConfirmActivity)
        assertFalse(account().has("_unsubscribe_at"))
        driver.type("etCode", code).tap("确认注销").tap("确定注销")
        assertTrue(driver.shows("注销申请已提交"))
        assertTrue(driver.activity is LogOffStatusActivity)
        assertEquals("不再使用本应用", account().get("_unsubscribe_reason").asString)
    }

    @Test
    fun cancellingAPendingLogOffRestoresTheAccount() {
        // the status screen as About us opens it for a pending log-off (status 1, seconds left)
        val driver = open("/app/user_deleteAccount_status", "status" to "1", "left" to "518400")
        // The pending deletion is dated one day back, in seconds.
        account().addProperty("_unsubscribe_at", System.currentTimeMillis() / 1000 - 86400)
        assertTrue(driver.shows("账号注销中"))
        // the countdown from the seconds left (the test clock runs ahead, so just under 6 days)
        assertTrue(driver.waitFor { driver.texts().firstOrNull { it.matches(Regex("注销进度倒计时：[56]天\\d\\d:\\d\\d:\\d\\d")) } } != null)
        driver.tap("撤销注销")
        assertEquals("撤销成功", toast())
        assertFalse(account().has("_unsubscribe_at"))
        // Cancelling returns to About us.
        assertTrue(driver.activity is AboutUsActivity)
    }

    @Test
    fun theOnePageLogOffSignsOut() {
        val driver = open("/app/user_deleteAccount")
        assertTrue(mobile in driver.texts())
        driver.tap("获取验证码")
        driver.type("etVerification", LoginApi.sentCode(mobile)!!).type("etReason", "不再需要").tap("确认注销")
        assertEquals("注销成功", toast())
        assertEquals("不再需要", account().get("_unsubscribe_reason").asString)
        // The one-page form signs the user out at once, so no current user is left.
        assertNull(UserInfoUtil.getCurrentUser())
    }
}
