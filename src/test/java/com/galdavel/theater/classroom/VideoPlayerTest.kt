/*
 * Tests the two video players under Robolectric. The first is FullscreenPlayerActivity, opened
 * from a classroom tutorial or from a RedirectData extra; the second is
 * VideoGenerationPlayerActivity's download. video() builds a native play_video RedirectData that
 * points at StandInServer's tutorial.mp4, and can take extra link_val pairs such as hide_share.
 * Results are checked against the server's short_urls list, the share dialog's params, and the
 * MediaStore row and file the download leaves behind.
 */
package com.galdavel.theater.classroom

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galdavel.theater.AppDriver
import com.galdavel.theater.R
import com.galdavel.theater.ui.video.FullscreenPlayerActivity
import com.galdavel.theater.ui.video.VideoGenerationPlayerActivity
import com.galdavel.theater.view.share.UMYbVideo
import com.galdavel.theater.view.share.YbShareDialog
import com.rendalia.common.data.RedirectData
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The tutorial video player and the generated-video player. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    /**
     * This is a getter, so the application is read on each use rather than once when the test
     * object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The spread extra pairs come after video and title in mapOf. A pair with either of those keys
     * would therefore replace it, while a call with no pairs keeps just the two.
     */
    private fun video(vararg extra: Pair<String, String>) = RedirectData(link_type = "native", sub_type = "play_video",
        link_val = mapOf("video" to "${StandInServer.baseUrl}/video/tutorial.mp4", "title" to "样片", *extra))

    /** The player's title (its controls hide themselves while it plays). */
    private fun AppDriver.title(): String = activity.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun tutorialOpensThePlayerAndItsShareLinkComesFromTheStandIn() {
        val driver = openClassroom().tap("短剧素材怎么发")
        assertTrue(driver.activity is FullscreenPlayerActivity)
        assertEquals("短剧素材怎么发", driver.title())

        driver.tap("id/share")
        // The dialog is fetched by its fragment tag, class_share, so its shareParams can be read
        // directly.
        val dialog = (driver.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("class_share") as YbShareDialog
        assertTrue(driver.dialog()!!.isShowing)
        // the stand-in made one short link for the video's page; the dialog shares it
        val links = StandInServer.store.doc("classroom").getAsJsonArray("short_urls")
        assertEquals(1, links.size())
        // The stored long url ends with the video's src and an invitation parameter with no value.
        assertTrue(links[0].asJsonObject["url"].asString.endsWith("src=${StandInServer.baseUrl}/video/tutorial.mp4&invitation="))
        val code = links[0].asJsonObject["code"].asString
        // The shared url is the short /s/<code> form built from the code the server stored, not
        // the long link.
        assertEquals("${StandInServer.baseUrl}/s/$code", (dialog.shareParams!!.mainShareObject as UMYbVideo).videoUrl())
    }

    @Test
    fun playerHidesShareWhenAskedAndClosesWithoutAVideo() {
        val driver = AppDriver()
        // link_val holds a title but no video entry. driver.closed reports that the activity
        // finished itself.
        driver.start(Intent(app, FullscreenPlayerActivity::class.java)
            .putExtra("redirect_data", RedirectData(link_val = mapOf("title" to "无视频"))))
        assertTrue(driver.closed)

        driver.start(Intent(app, FullscreenPlayerActivity::class.java).putExtra("redirect_data", video("hide_share" to "1")))
        assertEquals("样片", driver.title())
        // The share button is GONE rather than merely hidden, so it takes no space in the layout.
        assertEquals(View.GONE, driver.activity.findViewById<View>(R.id.share).visibility)
    }

    @Test
    fun downloadSavesTheVideoFromTheStandIn() {
        val driver = AppDriver()
        driver.start(Intent(app, VideoGenerationPlayerActivity::class.java).putExtra("redirect_data", video()))
        driver.tap("下载视频")
        // The test waits for the save through the toast: the lambda yields null until the latest
        // toast reads the success text.
        assertTrue(driver.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "保存视频成功" } } != null)

        // use closes the cursor. The block's last expression, a File built from the DATA column,
        // becomes saved.
        val saved = app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            // The display name keeps the served file's name, tutorial.mp4, at its end.
            assertTrue(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)).endsWith("tutorial.mp4"))
            File(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)))
        }
        // The reference bytes come from the classpath resource under /standin/web, which the
        // comparison takes to be what is served at /video/tutorial.mp4.
        val served = StandInServer::class.java.getResourceAsStream("/standin/web/video/tutorial.mp4")!!.readBytes()
        assertArrayEquals(served, saved.readBytes())
    }
}
