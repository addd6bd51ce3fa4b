/*
 * Walks a withdrawal for account 1001 whose wallet record has no ID card. The server's answer
 * makes the app show the ID dialog over the withdraw screen. The test checks that empty fields and
 * a bad card number are refused. It then checks that a valid card is stored and that the same
 * withdrawal then succeeds.
 */
package com.galdavel.theater.wallet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.LoginApi

@RunWith(RobolectricTestRunner::class)
class IdCardTest {

    @Test
    fun withdrawalWithoutAnIdCardAsksForItThenGoesThrough() {
        val driver = openWithdraw()
        // The ID card is removed after the screen opens but before submitting, so the server finds
        // it missing at 确认提现.
        walletAccount().remove("id_card")
        driver.type("etZfbJine", "10")
        driver.tap("确认提现")
        // code 1011: the ID card dialog over the withdraw screen
        assertTrue(driver.shows("身份证认证"))
        // the account's 13800000000 masked at digits 3-6 only
        assertTrue(driver.texts().toString(), "138****0000" in driver.texts())
        driver.tap("提交")
        // Submitting with every field empty gives this toast.
        assertEquals("请输入相关信息", ShadowToast.getTextOfLatestToast())

        driver.type("etName", "王星辰")
        driver.type("etCard", "110101199003078031") // wrong check character
        driver.tap("获取验证码")
        driver.type("etCode", LoginApi.sentCode("13800000000")!!)
        driver.tap("提交")
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast())
        driver.type("etCard", "11010119900307803X")
        driver.tap("提交")
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // The server record now holds the accepted card number.
        assertEquals("11010119900307803X", walletAccount().get("id_card").asString)

        driver.tap("确认提现")
        // With the card on file, the same 10 yuan withdrawal goes through with a fee of ￥0.00.
        assertTrue(driver.shows("提现申请已提交，扣除手续费￥0.00后实际到账￥10.00，预计1-3个工作日到账"))
    }
}
