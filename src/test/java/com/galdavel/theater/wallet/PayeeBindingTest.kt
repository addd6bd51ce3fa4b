package com.galdavel.theater.wallet

import com.galdavel.theater.ui.settings.TiXianBindingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.LoginApi

@RunWith(RobolectricTestRunner::class)
class PayeeBindingTest {

    @Test
    fun bankCardWithABadNumberIsRefusedAndAGoodOneIsBoundAndUsed() {
        val driver = openWithdraw()
        // the bank card way has no card yet: tapping its account opens the binding on that way
        driver.tap("银行卡").tap("id/etCardAccount")
        assertTrue(driver.activity is TiXianBindingActivity)
        driver.type("etCardRealName", "王星辰")
        driver.type("etCardShenFen", "11010119900307803X")
        driver.type("etBackId", "6222021234567890127") // check digit wrong: no bank for it
        driver.tap("获取验证码")
        driver.type("etCardVerification", LoginApi.sentCode("13800000000")!!)
        driver.tap("确认绑定")
        assertEquals("请填写正确的银行卡号", ShadowToast.getTextOfLatestToast())
        assertNull(walletAccount().getAsJsonObject("cards").get("2"))

        driver.type("etBackId", "6222021234567890128")
        assertTrue(driver.shows("中国工商银行"))
        driver.tap("确认绑定")
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertEquals("6222021234567890128", walletAccount().getAsJsonObject("cards").getAsJsonObject("2").get("card_no").asString)

        // back on the withdraw screen the card is filled in and takes a withdrawal
        assertTrue(driver.shows("6222021234567890128"))
        driver.type("etCardJine", "30")
        driver.tap("确认提现")
        assertTrue(driver.shows("提现申请已提交，扣除手续费￥0.30后实际到账￥29.70，预计1-3个工作日到账"))
        assertEquals("提现到银行卡", bills().last().get("memo").asString)
    }
}
