/*
 * Tests invoice upload from the withdraw screen for account 1001. The helper pick taps 添加图片 and
 * writes the given bytes to a cache file. It passes that file to the picture selector's result
 * listener and closes the selector. The test checks that submitting without a picture is refused
 * and that one upload lands in the server's invoices. It also checks that resubmitting the same
 * bytes is refused while the screen stays open.
 */
package com.galdavel.theater.wallet

import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.me.activity.TiXianTicketActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {

    /** The gallery: the picture selector opens; the user picks [name] and it closes. */
    private fun pick(driver: AppDriver, name: String, bytes: ByteArray) {
        driver.tap("添加图片")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path; fileName = photo.name }))
        driver.activity.finish()
        driver.settle()
    }

    /**
     * The invoices kept for account 1001, read straight from the store's "wallet" document.
     */
    private fun invoices() = StandInServer.store.doc("wallet").getAsJsonObject("invoices").getAsJsonArray("1001")

    @Test
    fun invoiceUploadNeedsAnImageAndReachesTheServer() {
        val driver = openWithdraw().tap("上传发票")
        assertTrue(driver.activity is TiXianTicketActivity)
        driver.tap("提交发票")
        assertEquals("请选择上传图片", ShadowToast.getTextOfLatestToast())

        // The bytes are 0 to 79, each byte equal to its index. The same contents are used again at
        // 364 under another file name.
        pick(driver, "invoice.png", ByteArray(80) { it.toByte() })
        driver.tap("提交发票").settle(3000)
        assertEquals("上传成功，共1张发票", ShadowToast.getTextOfLatestToast())
        // A successful upload closes the invoice screen.
        assertTrue(driver.activity !is TiXianTicketActivity)
        val url = invoices().single().asJsonObject.get("url").asString
        // The path after "/standin-oss/" in the stored URL is a key in the me document's uploads,
        // so the file itself reached the server.
        assertTrue(StandInServer.store.doc("me").getAsJsonObject("uploads").has(url.substringAfter("/standin-oss/")))

        // the same invoice again is marked and nothing more is kept
        driver.tap("上传发票")
        // The contents are identical but the name differs, so the duplicate refusal below cannot
        // rest on the file name.
        pick(driver, "again.png", ByteArray(80) { it.toByte() })
        driver.tap("提交发票").settle(3000)
        assertEquals("发票重复上传，请删除标记的发票后再提交", ShadowToast.getTextOfLatestToast())
        // A refused upload keeps the screen open so the marked invoice can be removed.
        assertTrue(driver.activity is TiXianTicketActivity)
        // The duplicate added nothing to the invoices.
        assertEquals(1, invoices().size())
    }
}
