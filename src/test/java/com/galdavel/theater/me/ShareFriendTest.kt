/*
 * Opens the invite screen from the Me tab and checks its three posters, the invitation code among
 * its texts, and that sharing the link opens a dialog.
 */
package com.galdavel.theater.me

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareFriendTest {

    @Test
    fun inviteScreenShowsPostersWithTheCodeAndSharesTheLink() {
        val driver = openFromMe("邀请好友")
        val pager = driver.views().filterIsInstance<ViewPager2>().single()
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue("YB1001" in driver.texts())

        driver.tap("分享链接")
        assertTrue(driver.dialog() != null)
    }
}
