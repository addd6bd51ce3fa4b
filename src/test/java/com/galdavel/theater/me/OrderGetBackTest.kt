/*
 * Checks order retrieval from the Me tab: the user chooses the day the order was placed and enters
 * a Douyin video id, and a match adds the order to account 1001's orders in the server's store. A
 * missing date or video id is refused with a toast, with the date checked first. A wrong day finds
 * nothing and stores nothing.
 */
package com.galdavel.theater.me

import com.galdavel.theater.AppDriver
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class OrderGetBackTest {

    /** Opens the time chooser, turns its wheel to [day] and confirms. */
    private fun chooseDay(driver: AppDriver, day: LocalDate) {
        driver.tap("id/ctlChooser")
        val wheel = driver.views().filterIsInstance<DateWheelLayout>().single()
        // The wheel is set through setDefaultValue instead of scrolling; the day becomes a Date at
        // local midnight in the system zone, so it stays on that calendar day.
        wheel.setDefaultValue(DateEntity.target(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())))
        driver.tap("确定")
    }

    private fun orderIds() = StandInServer.store.doc("me").getAsJsonObject("orders").getAsJsonArray("1001")
        .map { it.asJsonObject.get("order_id").asString }

    @Test
    fun retrievalFindsTheLostOrderOfThatVideoAndDay() {
        val driver = openFromMe("找回订单")
        // Four days ago is the day the lost order was placed; three days ago, used in the other
        // test, is not.
        chooseDay(driver, LocalDate.now().minusDays(4))
        driver.type("etVideoId", "7312345678901234567").tap("找回订单")
        assertTrue(driver.texts().toString(), "找回成功：订单DY20101已加入我的订单" in driver.texts())
        assertTrue("DY20101" in orderIds())
    }

    @Test
    fun retrievalWithoutDateOrVideoOrMatchShowsItsMessage() {
        val driver = openFromMe("找回订单")
        driver.type("etVideoId", "7312345678901234567").tap("找回订单")
        // The date is checked before the video id.
        assertEquals("请选择出单时间", ShadowToast.getTextOfLatestToast())

        chooseDay(driver, LocalDate.now().minusDays(3))
        // The chosen day shows in ISO form, yyyy-MM-dd, as LocalDate.toString gives it.
        assertEquals(LocalDate.now().minusDays(3).toString(), (driver.activity.findViewById<android.widget.TextView>(
            com.galdavel.theater.R.id.tvTime)).text.toString())
        driver.type("etVideoId", "").tap("找回订单")
        assertEquals("请输入抖音视频ID", ShadowToast.getTextOfLatestToast())

        // the right video on the wrong day finds nothing and changes nothing
        driver.type("etVideoId", "7312345678901234567").tap("找回订单")
        assertTrue(driver.texts().any { it.startsWith("未找到该视频") })
        assertTrue("DY20101" !in orderIds())
    }
}
