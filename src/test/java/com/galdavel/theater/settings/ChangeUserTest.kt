/*
 * Uses the account switcher. Logging in as 1002 and then 1001 leaves both accounts stored on the
 * device, with 1001 current. Tapping the other account signs in with its stored session. When the
 * server's token for that account has changed, the app shows the authentication failure and keeps
 * 1001 signed in.
 */
package com.galdavel.theater.settings

import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.settings.ChangeUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.Users

@RunWith(RobolectricTestRunner::class)
class ChangeUserTest {

    @Test
    fun switchingToAStoredAccount() {
        val driver = openSettings()
        driver.login("1002").login("1001") // both accounts signed in on this device before; 1001 now
        driver.tap("切换账号")
        assertTrue(driver.activity is ChangeUserActivity)
        assertTrue(driver.shows("晨光用户"))
        assertTrue("当前使用" in driver.texts())

        driver.tap("晨光用户").settle(1000)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1002", UserInfoUtil.getCurrentUser()!!.id)
    }

    @Test
    fun aStoredAccountWhoseSessionEndedAsksToLogInAgain() {
        val driver = openSettings()
        driver.login("1002").login("1001")
        // Changing 1002's token in Users makes the session stored on the device for 1002 stale.
        Users.byId("1002")!!.addProperty("token", "token-ended")
        driver.tap("切换账号")
        driver.tap("晨光用户")
        assertTrue(driver.shows("身份验证失败，请重新登录"))
        assertEquals("1001", UserInfoUtil.getCurrentUser()!!.id)
    }
}
