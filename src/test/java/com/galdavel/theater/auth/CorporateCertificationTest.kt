/*
 * Drives the company certification flow under Robolectric, starting signed in on InfoAuthActivity
 * and moving to CorporateCertificationActivity. formWithLicense is the shared setup. It first
 * checks that a submit without a license is refused. It then feeds a generated QR image through
 * the picture selector's result callback, so the form fills itself from the license. Both tests
 * read StandInServer.store to confirm that nothing is stored until every field check and every
 * confirmation has passed. The second test follows both confirmation dialogs through to a stored
 * company record and the review state on the info screen.
 */
package com.galdavel.theater.auth

import android.content.Intent
import android.widget.EditText
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.settings.CorporateCertificationActivity
import com.galdavel.theater.ui.settings.InfoAuthActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.Users

/** Company certification: InfoAuthActivity → CorporateCertificationActivity. */
@RunWith(RobolectricTestRunner::class)
class CorporateCertificationTest {

    /** A photo of a business license: its QR code carries the credit code. */
    private fun licensePhoto(code: String): File {
        // The matrix and the image are both 240×240, so the loop below copies matrix[x, y]
        // straight to pixel (x, y) with no scaling.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Set bits become black (0) and clear bits become white (0xFFFFFF), which gives the
        // dark-on-light code a QR reader expects.
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // The file is written into the app's cache directory, so the path handed to the selector
        // below is a real, readable file.
        return File(RuntimeEnvironment.getApplication().cacheDir, "license.png").also { ImageIO.write(image, "png", it) }
    }

    /** Signed in as 1001, from the info authentication screen to the company form, a license photo uploaded. */
    private fun formWithLicense(): AppDriver {
        val driver = AppDriver().login().start(Intent(RuntimeEnvironment.getApplication(), InfoAuthActivity::class.java))
        driver.tap("企业实名认证")
        assertTrue(driver.activity is CorporateCertificationActivity)
        driver.tap("提交认证")
        // The empty submit is checked before the upload, so the license toast is the first rule
        // the form enforces.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast())
        // the gallery: the user picks the license photo and the picker closes
        driver.tap("上传营业执照")
        val photo = licensePhoto("91330106MA2H3X5K7Q")
        // Instead of working the gallery UI, the test calls the result listener held in the
        // selector config, with one LocalMedia whose path, realPath and fileName all point at the
        // cached license file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path; fileName = photo.name }))
        // finish closes the picker screen that the upload tap opened. settle then lets the form
        // come back to the front and take in the license.
        driver.activity.finish()
        driver.settle()
        return driver
    }

    /**
     * Reads the current text of the EditText found by its id name.
     */
    private fun AppDriver.field(id: String) = (findId(id) as EditText).text.toString()

    @Test
    fun theLicenseFillsTheFormAndEachEmptyFieldIsNamed() {
        val driver = formWithLicense()
        assertTrue(driver.shows("杭州星辰文化传媒有限公司"))
        assertEquals("91330106MA2H3X5K7Q", driver.field("etCompanyNo"))
        assertEquals("李明", driver.field("etCompanyOwner"))
        assertEquals("浙江省杭州市西湖区文三路90号", driver.field("etAddress"))

        // Each field is blanked, submitted and then restored from its saved value. Each toast
        // therefore names one missing field, and the next pass starts from a full form.
        for ((id, message) in listOf("etCompanyName" to "请填写公司名称", "etCompanyNo" to "请填写执照号码",
                "etCompanyOwner" to "请填写法人姓名", "etAddress" to "请填写地址信息")) {
            val value = driver.field(id)
            driver.type(id, "").tap("提交认证")
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            driver.type(id, value)
        }
        // With all four fields filled, the only rule left is the unticked agreement.
        driver.tap("提交认证")
        assertEquals("请阅读并同意《云帆认证服务协议》", ShadowToast.getTextOfLatestToast())
        // The companies object is still empty, so none of the refused submits stored anything.
        assertTrue(StandInServer.store.doc("auth").getAsJsonObject("companies").entrySet().isEmpty())
    }

    @Test
    fun aPersonalAlipayUserConfirmsTwiceAndTheCertificationIsUnderReview() {
        val driver = formWithLicense()
        assertTrue(driver.shows("杭州星辰文化传媒有限公司"))
        // Ticking cbProtocol lets the submit through to the first confirmation dialog.
        driver.tap("id/cbProtocol").tap("提交认证")
        assertTrue(driver.shows("提交之后不可更改！"))
        driver.tap("确认")
        // 1001 withdraws to a personal Alipay account: the server asks again (code 1013)
        assertTrue(driver.shows("改为企业对公账户提现"))
        // Nothing is stored between the two confirmations: the record is written only after the
        // second one.
        assertTrue(StandInServer.store.doc("auth").getAsJsonObject("companies").entrySet().isEmpty())
        driver.tap("确认").settle()
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast())

        val company = StandInServer.store.doc("auth").getAsJsonObject("companies").getAsJsonObject("1001")
        assertEquals("杭州星辰文化传媒有限公司", company.get("real_name").asString)
        // Both force_alipay on the company and company_withdraw_bind on user 1001 read "1" once
        // the second dialog is confirmed.
        assertEquals("1", company.get("force_alipay").asString)
        assertEquals("1", Users.byId("1001")!!.get("company_withdraw_bind").asString)
        // back on the info screen, the company row reads the new state from the server
        assertTrue(driver.activity is InfoAuthActivity)
        assertTrue(driver.shows("审核中"))
    }
}
