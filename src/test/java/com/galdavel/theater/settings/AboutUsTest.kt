/*
 * Opens About Us from settings and follows its 账户注销 entry. Whether that entry leads to
 * LogOffReasonActivity or LogOffStatusActivity depends on whether account 1001 carries
 * _unsubscribe_at in Users.
 */
package com.galdavel.theater.settings

import com.galdavel.theater.ui.me.activity.logoff.LogOffReasonActivity
import com.galdavel.theater.ui.me.activity.logoff.LogOffStatusActivity
import com.galdavel.theater.ui.settings.AboutUsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Users

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    @Test
    fun menuFromTheSystemConfigLeadsToLogOff() {
        val driver = openSettings("关于我们")
        assertTrue(driver.activity is AboutUsActivity)
        assertTrue(driver.texts().containsAll(listOf("用户协议", "隐私政策", "账户注销")))
        driver.tap("账户注销").settle(1000)
        assertTrue(driver.activity is LogOffReasonActivity)
    }

    @Test
    fun aPendingLogOffOpensItsStatus() {
        val driver = openSettings()
        // The timestamp is in seconds, and it is set after settings opened but before the tap, so
        // the log-off check made by that tap sees it.
        Users.byId("1001")!!.addProperty("_unsubscribe_at", System.currentTimeMillis() / 1000)
        driver.tap("关于我们").tap("账户注销").settle(1000)
        assertTrue(driver.activity is LogOffStatusActivity)
    }
}
