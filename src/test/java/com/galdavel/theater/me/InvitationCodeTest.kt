/*
 * Changes account 1001's invitation code through the Me tab and checks the code stored on the
 * server. A valid code is saved upper-cased, while a code that is too short or already taken is
 * refused with a toast and YB1001 stays in place. The special-code screen's fan requirement is
 * checked as well.
 */
package com.galdavel.theater.me

import com.galdavel.theater.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.Users

@RunWith(RobolectricTestRunner::class)
class InvitationCodeTest {

    private fun submit(driver: AppDriver, code: String) {
        driver.type("etCode", code).tap("确认设置")
    }

    @Test
    fun invitationCodeChangeIsSaved() {
        val driver = openFromMe("换邀请码")
        driver.tap("设置邀请码")
        submit(driver, "star2027")
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // Lower-case input is stored upper-cased: star2027 becomes STAR2027.
        assertEquals("STAR2027", Users.byId("1001")!!.get("invitation").asString)
    }

    @Test
    fun invitationCodeRulesAreEnforced() {
        val driver = openFromMe("换邀请码")
        driver.tap("设置邀请码")
        submit(driver, "AB1")
        assertEquals("邀请码须为6-8位字母或数字", ShadowToast.getTextOfLatestToast())
        submit(driver, "LXY001")
        assertEquals("该邀请码已被使用", ShadowToast.getTextOfLatestToast())
        assertEquals("YB1001", Users.byId("1001")!!.get("invitation").asString)

        // the special code needs 20 direct fans or 1000 settled: not reached, so no setting
        driver.back().tap("id/ivRight")
        // The requirement and the progress toward it, 5 of 20 direct fans.
        assertEquals(listOf("直属粉丝20人", "5/20（人）"), driver.texts().filter { it.startsWith("直属粉丝") || it.endsWith("（人）") })
        assertFalse(driver.find("设置邀请码")!!.isEnabled)
    }
}
