/*
 * Walks one piece of feedback from the Me tab to the server. Typing enables submit and updates the
 * character counter. A photo is handed to the picture selector's result listener, as if it had
 * been chosen in the gallery. After submit, the test checks the stored report and the account's
 * mobile on it, and that the photo's bytes were uploaded under the key the report names.
 */
package com.galdavel.theater.me

import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun feedbackWithTextAndPhotoReachesTheServer() {
        val driver = openFromMe("意见反馈")
        assertFalse("nothing typed yet", driver.find("提交")!!.isEnabled)
        driver.type("etContent", "订单列表不刷新")
        // The counter shows the text's 7 characters out of 100.
        assertTrue("13/100" !in driver.texts() && "7/100" in driver.texts())

        // the gallery: the picture selector opens; the user picks one photo and it closes
        driver.tap("添加图片")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The result listener is called directly with one LocalMedia for the file, as the selector
        // does when a picture is chosen; finishing the selector activity returns to the feedback
        // screen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path; fileName = photo.name }))
        driver.activity.finish()
        driver.settle()

        // settle(3000) leaves time for the upload and the report request.
        driver.tap("提交").settle(3000)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val report = StandInServer.store.doc("me").getAsJsonArray("reports").single().asJsonObject
        assertEquals("订单列表不刷新", report.get("content").asString)
        assertEquals("13800000000", report.get("mobile").asString)
        val image = report.getAsJsonArray("content_images").single().asString
        val key = image.substringAfter("/standin-oss/")
        // the photo's bytes reached the OSS stand-in under the key the app reported
        val stored = StandInServer.store.doc("me").getAsJsonObject("uploads").get(key).asString
        assertEquals(64, java.util.Base64.getDecoder().decode(stored).size)
    }
}
