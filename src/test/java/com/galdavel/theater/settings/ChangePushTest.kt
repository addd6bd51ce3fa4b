/*
 * Opens the notice settings through the ARouter path /app/message_set and clicks two of its
 * switches. Each switch is found as the single YbSwitchButton among the views of its label's
 * parent. The system switch is refused with a toast and stays on, while the activity switch turns
 * on. Afterwards account 1001's notices array in the settings store is expected to be empty.
 */
package com.galdavel.theater.settings

import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.ui.settings.ChangePushActivity
import com.rendalia.common.view.YbSwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChangePushTest {

    @Test
    fun aNoticeSwitchTheServerRefusesReverts() {
        val driver = openSettings()
        ARouter.getInstance().build("/app/message_set").navigation(driver.activity)
        driver.settle()
        assertTrue(driver.activity is ChangePushActivity)
        assertTrue(driver.shows("系统通知"))
        // single() throws if a label's row holds no switch or more than one.
        fun switchOf(name: String) = driver.views((driver.find(name)!!.parent as android.view.View)).filterIsInstance<YbSwitchButton>().single()

        val system = switchOf("系统通知")
        assertTrue(system.isChecked)
        system.performClick(); driver.settle()
        assertEquals("系统通知不可关闭", ShadowToast.getTextOfLatestToast())
        assertTrue(system.isChecked)

        val activity = switchOf("活动通知")
        assertFalse(activity.isChecked)
        activity.performClick(); driver.settle()
        assertTrue(activity.isChecked)
        assertEquals(0, StandInServer.store.doc("settings").getAsJsonObject("notices").getAsJsonArray("1001").size())
    }
}
