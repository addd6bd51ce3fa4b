package com.galdavel.theater.me

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillTest {

    @Test
    fun billListsIncomeAndPaymentsNewestFirstUnderMonthHeaders() {
        val texts = openFromMe("收益明细").texts()
        // newest bill first, with the balance after it; payments shown with "-"
        val first = texts.indexOf("邀请奖励")
        assertEquals(listOf("邀请奖励", "+12.80"), texts.subList(first, first + 2))
        assertTrue("结余 69.30" in texts)
        assertTrue("-50.00" in texts)
        // one header per month: the rows' months appear once each, before their rows
        val months = texts.filter { it.matches(Regex("\\d{4}年\\d{1,2}月")) }
        assertEquals(months.distinct(), months)
        assertTrue(texts.indexOf(months.first()) < first)
    }
}
