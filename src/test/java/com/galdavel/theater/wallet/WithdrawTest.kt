package com.galdavel.theater.wallet

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    @Test
    fun withdrawalWithinTheBalanceSucceedsAndTheBalanceDrops() {
        val driver = openWithdraw()
        // the bound Alipay account fills the first way
        assertTrue(driver.shows("13800000000") && driver.shows("王星辰"))
        driver.type("etZfbJine", "20")
        driver.tap("确认提现")
        assertTrue(driver.shows("提现申请已提交，扣除手续费￥0.00后实际到账￥20.00，预计1-3个工作日到账"))
        val last = bills().last()
        assertEquals(listOf("2", "20.00", "提现到支付宝", "13800000000"), listOf("status", "money", "memo", "account").map { last.get(it).asString })
        // back on the main screen, the Me tab reads the same store: the balance is now 49.30
        driver.tap("确定").tap("我的")
        assertTrue(driver.shows("49.30"))
    }

    @Test
    fun emptyAmountShowsItsHintAndTheServerRefusesBadAmounts() {
        val driver = openWithdraw()
        driver.tap("确认提现")
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())

        driver.type("etZfbJine", "100")
        driver.tap("确认提现")
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast())
        driver.type("etZfbJine", "0.5")
        driver.tap("确认提现")
        assertEquals("单笔提现金额不能低于1.00元", ShadowToast.getTextOfLatestToast())
        assertEquals(5, bills().size)
    }

    /** With a 1% Alipay fee, 50 shows ￥0.50; then 0, which the server refuses: its message, and ￥0.50 no longer shows. */
    @Test
    fun aRefusedAmountClearsTheEarlierFee() {
        val driver = openWithdraw()
        StandInServer.store.doc("wallet").getAsJsonObject("fee_rates").addProperty("1", "0.01")
        driver.type("etZfbJine", "50")
        assertTrue(driver.shows("￥0.50"))
        driver.type("etZfbJine", "0").settle()
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast())
        assertEquals(null, driver.find("￥0.50"))
    }

    @Test
    fun bankCardWithdrawalHasAFeeAndStopsAtTheMonthlyLimit() {
        val driver = openWithdraw()
        walletAccount().getAsJsonObject("cards").add("2", JsonObject().apply {
            addProperty("real_name", "王星辰"); addProperty("card_no", "6222021234567890128")
            addProperty("bank_name", "中国工商银行"); addProperty("id_card", "11010119900307803X")
        })
        StandInServer.store.doc("wallet").addProperty("card_month_limit", "40.00")
        driver.tap("银行卡")
        assertTrue(driver.shows("6222021234567890128") && driver.shows("本月银行卡剩余可提现额度：￥40.00"))
        driver.type("etCardJine", "50")
        // the fee (1%) comes from the server once typing stops
        assertTrue(driver.shows("￥0.50"))
        // over this month's bank card limit: the notice sends the user back to the first way
        driver.tap("确认提现")
        driver.tap("我知道了")
        assertTrue(driver.findId("layoutZfb")!!.isShown)
        assertEquals(5, bills().size)
    }
}
