/*
 * Drives the message screen through AppDriver against StandInServer's messages data. openMessages
 * signs in, empties the portal's pop_ads, starts MainActivity and taps ivMessage. The tests then
 * check what MsgProfitActivity lists on each tab, and use unread to see what the screen left
 * unread in the store.
 */
package com.galdavel.theater.msg

import android.content.Intent
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.msg.activity.MsgProfitActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * Counts the entries in account [id]'s array under messages/messages whose _read flag is
     * false. Reading the store after the screen has opened shows whether opening it marked them
     * read, so 0 means every entry was.
     */
    private fun unread(id: String) = StandInServer.store.doc("messages").getAsJsonObject("messages")
        .getAsJsonArray(id).count { !it.asJsonObject.get("_read").asBoolean }

    /** Signs in as [id], opens the main screen and taps the home tab's message icon. */
    private fun openMessages(id: String = "1001"): AppDriver {
        val driver = AppDriver().login(id)
        // The empty array is set before start, so no pop-up ad covers the home tab when ivMessage
        // is tapped.
        StandInServer.store.doc("portal").add("pop_ads", JsonArray())
        driver.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.tap("id/ivMessage")
        return driver
    }

    @Test
    fun messageIconListsTheEarningsMessagesNewestFirstAndMarksThemRead() {
        val driver = openMessages()
        assertTrue(driver.texts().toString(), driver.shows("收益到账"))
        assertTrue(driver.activity is MsgProfitActivity)
        val texts = driver.texts()
        // the profits tab: its three rows, newest first, with time and the detail button
        assertEquals(listOf("收益到账", "新人奖励", "结算通知"), texts.filter { it in listOf("收益到账", "新人奖励", "结算通知", "团队奖励") })
        assertTrue("2026-12-01 10:00" in texts && "查看明细" in texts)
        assertEquals(0, unread("1001"))
        // the team tab lists the team's rewards
        driver.tap("团队消息")
        assertTrue(driver.shows("成员林小雨下单，您获得奖励 1.20 元"))
    }

    @Test
    fun anAccountWithoutMessagesSeesTheEmptyPage() {
        val driver = openMessages("1002")
        assertTrue(driver.shows("暂无数据"))
        assertFalse("收益到账" in driver.texts())
    }
}
