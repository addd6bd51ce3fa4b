/*
 * Tests the two WeChat screens: saving the team contact with a QR picture and a WeChat id, and
 * copying the mentor's id. The helper pick writes a bitmap to the cache as a PNG. It then hands
 * that file to the picture selector's result listener as if the user chose it, and closes the
 * front activity. Native graphics mode is needed because whether a QR code is found depends on
 * real pixels.
 */
package com.galdavel.theater.settings

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.me.openFromMe
import com.galdavel.theater.ui.settings.MentorWechatActivity
import com.galdavel.theater.ui.settings.TeamWechatActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanBase
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.Users

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR picture is decoded from its pixels
class WechatTest {

    /**
     * The order matters: 上传二维码 is tapped first so the selector config holds the listener that
     * onResult is called on, and only then is the front activity finished and the driver settled.
     */
    private fun pick(driver: com.galdavel.theater.AppDriver, picture: Bitmap, name: String) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // PNG is lossless and ignores the quality argument, so the saved file keeps the exact
        // pixels of the bitmap.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        driver.tap("上传二维码")
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png").apply { realPath = file.path; fileName = file.name }))
        driver.activity.finish()
        driver.settle(2000)
    }

    @Test
    fun teamWechatTakesOnlyAPictureWithAQrCode() {
        val driver = openFromMe("设置联系方式")
        assertTrue(driver.activity is TeamWechatActivity)

        driver.tap("保存")
        // When nothing is filled in, saving is refused with this toast before any picture is
        // involved.
        assertEquals("二维码、手机号、微信号应至少需要填写一项", ShadowToast.getTextOfLatestToast())

        // An all-white 200x200 picture contains no code, so the upload is turned away.
        pick(driver, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }, "blank.png")
        assertEquals("未检测到二维码", ShadowToast.getTextOfLatestToast())

        // A 300x300 QR code built by ScanUtil with no extra options; this picture is accepted.
        pick(driver, ScanUtil.buildBitmap("https://u.wechat.com/team-1001", HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, null), "qr.png")
        driver.type("etWechat", "xc_team_1001")
        driver.tap("保存").settle(2000)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val user = Users.byId("1001")!!
        assertEquals("xc_team_1001", user.get("wechat").asString)
        // The stored wechat_code is the uploaded picture's URL, recognisable by its
        // "/standin-oss/" path.
        assertTrue(user.get("wechat_code").asString.contains("/standin-oss/"))
    }

    @Test
    fun mentorWechatShowsTheLeadersIdAndCopiesIt() {
        val driver = openFromMe()
        // The mentor screen is opened by its ARouter path rather than by a tap.
        ARouter.getInstance().build("/app/mentor_wx").navigation(driver.activity)
        driver.settle()
        assertTrue(driver.activity is MentorWechatActivity)
        assertTrue(driver.shows("xc_mentor_01"))
        driver.tap("复制")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The copied text is read back from the first item of the clipboard's primary clip.
        assertEquals("xc_mentor_01", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
