package com.galdavel.theater.wallet

import com.galdavel.theater.ui.settings.TiXianBindingActivity
import com.galdavel.theater.web.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.LoginApi
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PayeeBindingTest {

    @Test
    fun bankCardWithABadNumberIsRefusedAndAGoodOneIsBoundAndUsed() {
        val driver = openWithdraw()
        // the bank card way has no card yet: tapping its account opens the binding on that way
        driver.tap("银行卡").tap("id/etCardAccount")
        assertTrue(driver.activity is TiXianBindingActivity)
        // the code goes to the account's 13800000000, masked at digits 3-6 only
        assertTrue(driver.texts().toString(), "138****0000" in driver.texts())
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

    @Test
    fun companyAccountTakesTheBankPickedOnTheBankPage() {
        val driver = openWithdraw()
        driver.tap("银行对公户").tap("id/etCompanyAccount")
        driver.type("etCompanyAccount", "11001234567890")
        // 开户银行 opens the server's bank page; the page hands the chosen branch back and closes
        driver.tap("id/etCompanyBankContainer")
        assertEquals("${StandInServer.baseUrl}/bank_select.html", shadowOf(driver.webView).lastLoadedUrl)
        driver.callNative("""{"action":"notifyNative","module":"","Map":{"type":"company_bank_select",
            "bank_name":"中国工商银行","sub_bank_name":"中国工商银行北京朝阳支行"}}""")
        driver.callNative("""{"action":"closeWin","module":"","Map":{}}""")
        assertTrue(driver.activity is TiXianBindingActivity)
        assertTrue(driver.texts().containsAll(listOf("中国工商银行", "中国工商银行北京朝阳支行")))

        driver.tap("获取验证码")
        driver.type("etCode", LoginApi.sentCode("13800000000")!!)
        driver.tap("确认绑定")
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        val card = walletAccount().getAsJsonObject("cards").getAsJsonObject("3")
        assertEquals(listOf("11001234567890", "中国工商银行", "中国工商银行北京朝阳支行"),
            listOf("card_no", "bank_name", "sub_bank_name").map { card.get(it).asString })
    }
}
