package com.galdavel.theater.me

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    @Test
    fun meTabShowsTheLoggedInUsersFigures() {
        val texts = openFromMe().texts()
        // name, invitation code, balance (bills: +120 -100 +86.50 -50 +12.80), today's estimate
        // (two valid orders placed today: 3.20 + 9.95), the server's menus
        for (expected in listOf("星辰小助手", "邀请码：YB1001", "69.30", "13.15", "今日预估", "全部订单", "团队成员", "意见反馈")) {
            assertTrue("$expected in $texts", expected in texts)
        }
    }
}
