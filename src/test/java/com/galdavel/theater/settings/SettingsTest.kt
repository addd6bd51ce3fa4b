/*
 * Robolectric tests that drive the settings screen reached from the Me tab as account 1001. Each
 * test builds its own driver and changes a switch or confirms a dialog, then checks where the
 * choice was kept. The order-privacy choice lands in the user record read through Users.byId. The
 * push and product-identify choices land in MMKV keys on the device. Each tap that opens a dialog
 * is followed by settle() before the dialog's buttons are tapped.
 */
package com.galdavel.theater.settings

import com.galdavel.theater.me.openFromMe
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.settings.AccountActivity
import com.galdavel.theater.ui.settings.SettingsActivity
import com.rendalia.common.view.YbSwitchButton
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Users

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Looks up the row by id and requires exactly one YbSwitchButton among its views. The !!
     * throws if no view has the id, and single() throws if the row holds zero or several switches.
     */
    private fun switchOf(driver: com.galdavel.theater.AppDriver, row: String) =
        driver.views(driver.findId(row)!!).filterIsInstance<YbSwitchButton>().single()

    @Test
    fun orderPrivacyTurnsOnAtOnceAndOffOnlyAfterConfirming() {
        val driver = openSettings()
        assertTrue(driver.activity is SettingsActivity)
        val order = switchOf(driver, "order")
        assertFalse(order.isChecked)

        // Turning the switch on takes no confirmation: the record already reads "1" before 确认 on
        // the notice is tapped.
        order.performClick(); driver.settle()
        assertTrue(driver.shows("本账号所有订单将得到隐私保护"))
        assertEquals("1", Users.byId("1001")!!.get("isorders").asString)
        driver.tap("确认")

        // turning it off asks first; cancelling keeps it on and sends nothing
        order.performClick(); driver.settle()
        assertTrue(driver.shows("确认关闭吗？"))
        driver.tap("取消")
        assertTrue(order.isChecked)
        assertEquals("1", Users.byId("1001")!!.get("isorders").asString)

        // The third click repeats the off request, and this time it is confirmed, so the record
        // drops to "0".
        order.performClick(); driver.settle()
        driver.tap("确认")
        driver.settle()
        assertFalse(order.isChecked)
        assertEquals("0", Users.byId("1001")!!.get("isorders").asString)
    }

    @Test
    fun pushAndProductSwitchesAreKeptOnTheDevice() {
        val driver = openSettings()
        val push = switchOf(driver, "push")
        assertTrue(push.isChecked)
        push.performClick(); driver.settle()
        driver.tap("确认")
        // The default passed to getBoolean is true, so this only passes if "push_switch" was
        // actually written as false.
        assertFalse(MMKV.defaultMMKV().getBoolean("push_switch", true))

        val product = switchOf(driver, "productIdentify")
        product.performClick(); driver.settle()
        assertTrue(driver.shows("关闭后将不再进行识别商品"))
        driver.tap("取消")
        assertTrue(product.isChecked)
        // With a default of true, this passes whether the cancel left the key true or never wrote
        // it.
        assertTrue(MMKV.defaultMMKV().getBoolean("identify_product", true))

        driver.tap("清除缓存")
        // After 清除缓存 the size label reads "0M".
        assertTrue("0M" in driver.texts())
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheFirstTab() {
        val driver = openSettings("退出登录")
        assertTrue(driver.shows("确认退出登录吗？"))
        driver.tap("确认").settle(2000)
        assertTrue(driver.activity is MainActivity)
        assertNull(UserInfoUtil.getCurrentUser())
        // the server ended the old token
        assertFalse(Users.byId("1001")!!.get("token").asString == "token-1001")
    }

    /** Account 1001 with no avatar on the server: 设置 opens, and its 个人信息 row opens the account screen. */
    @Test
    fun aUserWithoutAnAvatarOpensSettingsAndTheAccountScreen() {
        val driver = openFromMe()
        // The avatar is removed after openFromMe has signed in, so only the login on the next line
        // reads the record without it.
        Users.byId("1001")!!.remove("avatar")
        driver.login().tap("id/ivSetting") // signed in again, now without an avatar
        assertTrue(driver.activity is SettingsActivity)
        driver.tap("个人信息")
        assertTrue(driver.activity is AccountActivity)
    }
}
