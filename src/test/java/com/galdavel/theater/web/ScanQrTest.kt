/*
 * Tests that the QR scanner decodes a picture picked from the gallery. pick opens
 * ScanQRcodeActivity, taps the gallery button and takes the single outgoing ACTION_PICK intent. It
 * then registers the PNG bytes of the given bitmap under a content URI and returns that URI as the
 * pick result. GalleryPicture shadows MediaStore.Images.Media.getBitmap so the scanner reads those
 * real bytes. The scanner then finishes, either with RESULT_OK and an HmsScan under SCAN_RESULT,
 * or with a toast and RESULT_CANCELED when no code is found. Native graphics mode keeps real
 * pixels so decoding can work.
 */
package com.galdavel.theater.web

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.other.activity.ScanQRcodeActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** The QR scanner: a picture picked from the gallery is decoded and handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so a picture decodes
@Config(shadows = [ScanQrTest.GalleryPicture::class])
class ScanQrTest {

    /** Reads a picked picture as Android does (Robolectric's own MediaStore answers a blank 100x100 bitmap). */
    @Implements(MediaStore.Images.Media::class)
    class GalleryPicture {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    /** Opens the scanner, taps the gallery button and picks a picture showing [image]. */
    private fun pick(image: Bitmap): ScanQRcodeActivity {
        // The scanner is started directly with an explicit intent, with no login or navigation.
        val driver = AppDriver().start(Intent(RuntimeEnvironment.getApplication(), ScanQRcodeActivity::class.java))
        val scanner = driver.activity as ScanQRcodeActivity
        driver.tap("id/img_btn")
        // single() requires exactly one intent sent outside the app, namely the gallery pick.
        val pickIntent = driver.outside.single()
        assertEquals(Intent.ACTION_PICK, pickIntent.action)

        val picture = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The resolver now serves the PNG bytes for this URI, and GalleryPicture decodes them.
        shadowOf(scanner.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        // Delivers the result as if the gallery returned the picture, which starts the decode.
        shadowOf(scanner).receiveResult(pickIntent, Activity.RESULT_OK, Intent().setData(picture))
        driver.settle(300)
        return scanner
    }

    @Test
    fun aPickedQrPictureDecodesToItsText() {
        // A 400x400 QR code with a margin of 2.
        val code = ScanUtil.buildBitmap("https://example.com/invite?code=XK8M2Q", HmsScanBase.QRCODE_SCAN_TYPE, 400, 400,
            HmsBuildBitmapOption.Creator().setBitmapMargin(2).create())
        val scanner = pick(code)
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // getParcelableExtra(String) is deprecated from API 33 on.
        @Suppress("DEPRECATION")
        val scan = shadowOf(scanner).resultIntent.getParcelableExtra<HmsScan>(ScanQRcodeActivity.SCAN_RESULT)!!
        assertEquals("https://example.com/invite?code=XK8M2Q", scan.originalValue)
    }

    @Test
    fun aPictureWithoutACodeSaysSo() {
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val scanner = pick(blank)
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
        assertTrue(scanner.isFinishing)
        // A failed decode still finishes the scanner, but with RESULT_CANCELED and the toast.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
    }
}
