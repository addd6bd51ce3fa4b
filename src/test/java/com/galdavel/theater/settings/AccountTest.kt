/*
 * Changes account 1001's nickname and avatar from the 个人信息 screen, then checks both the Users
 * entry and what the screens show. The nickname goes through SettingsNickNameActivity, back to
 * AccountActivity, and then to the main screen. The avatar path skips the picker's UI: it calls
 * the picker's registered result listener with a file written to the cache directory, then waits
 * for the upload to finish.
 */
package com.galdavel.theater.settings

import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.settings.AccountActivity
import com.galdavel.theater.ui.settings.SettingsNickNameActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import org.robolectric.shadows.ShadowToast
import standin.Users

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun nicknameChangeShowsOnTheMeTab() {
        val driver = openSettings("个人信息")
        assertTrue(driver.activity is AccountActivity)
        // The row to tap is found by the account's current nickname.
        driver.tap("星辰小助手")
        assertTrue(driver.activity is SettingsNickNameActivity)

        // an empty name sends nothing and stays
        driver.type("etNickName", "  ").tap("保存")
        assertTrue(driver.activity is SettingsNickNameActivity)

        driver.type("etNickName", "月光推广员").tap("保存")
        assertEquals("修改昵称成功", ShadowToast.getTextOfLatestToast())
        assertEquals("月光推广员", Users.byId("1001")!!.get("nickname").asString)
        assertTrue(driver.activity is AccountActivity)
        assertTrue("月光推广员" in driver.texts())

        // Two backs leave AccountActivity and settings and return to MainActivity, which should
        // now show the new name.
        driver.back().back()
        assertTrue(driver.activity is MainActivity)
        assertTrue(driver.shows("月光推广员"))
    }

    @Test
    fun avatarIsUploadedAndSaved() {
        val driver = openSettings("个人信息")
        // the user lets the picker read the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        driver.tap("头像")
        // 64 bytes holding 0 to 63 give a non-empty file; the test never reads it as an image.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Calls the listener held by the picker's config with one LocalMedia, as the picker would
        // on a selection, so no gallery UI is needed.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path; fileName = photo.name }))
        // Finishing the picker's activity goes back to the account screen, and settle(3000) gives
        // the upload and save time to answer.
        driver.activity.finish()
        driver.settle(3000)
        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast())
        // The saved avatar contains /standin-oss/, showing that the file went through the upload
        // before the URL was stored.
        assertTrue(Users.byId("1001")!!.get("avatar").asString.contains("/standin-oss/"))
    }
}
