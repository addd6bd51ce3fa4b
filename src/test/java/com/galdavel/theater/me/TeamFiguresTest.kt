package com.galdavel.theater.me

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The team's figure screens: data per period, ranks, fans report. */
@RunWith(RobolectricTestRunner::class)
class TeamFiguresTest {

    private fun after(texts: List<String>, label: String) = texts[texts.indexOf(label) + 1]

    @Test
    fun teamDataShowsTeamThenPersonalFigures() {
        val driver = openFromMe("团队数据")
        // today: members' commission 2.10 + 5.60 + 8.30 + 1.00 + 0.50
        assertEquals("17.50", after(driver.texts(), "今日团队收益"))
        driver.tap("个人")
        // today's own valid orders: 3.20 + 9.95
        assertEquals("13.15", after(driver.texts(), "今日预估收益"))
    }

    @Test
    fun teamRankPutsTheTopThreeOnThePodium() {
        val driver = openFromMe("团队榜单")
        // today's commission: 赵明月 8.30, 周大海 5.60, 林小雨 2.10, then 孙晓光 4th
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("赵明月", "8.30", "周大海", "5.60", "林小雨", "2.10")))
        assertEquals("4", texts[texts.indexOf("孙晓光") - 1])

        driver.tap("拉新榜").tap("上月")
        // last month's invites: 赵明月 2, 林小雨 1, nobody else
        assertTrue(driver.texts().containsAll(listOf("赵明月", "2", "林小雨", "1", "虚位以待")))
    }

    @Test
    fun fansReportSwitchesBetweenDirectAndIndirectFans() {
        val driver = openFromMe("粉丝报表")
        val texts = driver.texts()
        assertEquals("5", texts[texts.indexOf("直属粉丝") - 1])
        assertEquals("有效4人", after(texts, "直属粉丝"))
        // all time, indirect fans: 3 joined, 2 of them ordered
        driver.tap("累计").tap("间接粉丝")
        assertEquals("3", driver.texts()[driver.texts().indexOf("新增粉丝") - 1])
        assertEquals("2", driver.texts()[driver.texts().indexOf("已激活") - 1])
        // today, still indirect: 孙晓光's 3 orders (not 林小雨's 12 of the direct fans)
        driver.tap("今日")
        assertEquals("3", driver.texts()[driver.texts().indexOf("订单数") - 1])
    }
}
