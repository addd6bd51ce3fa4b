/*
 * Checks that dialogs queued through DialogDisplays show one at a time. A YbConfirmDialog shown
 * with showWithController takes the screen, and pop-ups queued meanwhile wait for it. When it is
 * dismissed, the higher-priority pop-up shows first, and the next one shows only after that pop-up
 * calls notifyDismissed.
 */
package com.rendalia.common.view.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.view.dialog.dialogcontroller.DialogControllerHelper
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplays
import com.rendalia.common.view.dialog.dialogcontroller.IDialogController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogQueueTest {

    /** A queued pop-up of the given priority that records when it is shown. */
    private class Popup(private val name: String, private val priority: DialogDisplayManager.Priority, val shown: MutableList<String>) :
        IDialogController {
        /**
         * Only records the name; no real window is shown.
         */
        override fun onDisplay(targetActivity: FragmentActivity?) { shown += name }
        /**
         * Reports the dismissal through DialogControllerHelper.dismiss, which lets the queue move
         * on to the next waiting pop-up.
         */
        override fun notifyDismissed() = DialogControllerHelper.dismiss(this)
        override fun getPriority() = priority
        override fun getName() = name
        override fun isTransformDialog() = false
        override fun onForceTerminated() {}
    }

    @Test
    fun queuedDialogsShowOneAfterAnotherByPriority() {
        val app = RuntimeEnvironment.getApplication() as YbBaseApplication
        // Registers the application with DialogDisplays before anything is queued.
        DialogDisplays.register(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // a confirm dialog goes through the queue and shows at once
        val confirm = YbConfirmDialog.newInstance().apply { setTitle("第一个") }
        // Goes through the queue under the name "first"; the idle that follows lets the fragment
        // be added.
        confirm.showWithController(activity, "first")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm.isAdded)

        // while it shows, a normal and then a high-priority pop-up wait in the queue
        val shown = mutableListOf<String>()
        val normal = Popup("normal", DialogDisplayManager.Priority.NORMAL, shown)
        val high = Popup("high", DialogDisplayManager.Priority.HIGH, shown)
        DialogDisplays.show(normal)
        DialogDisplays.show(high)
        // Neither pop-up shows while the confirm dialog is up.
        assertEquals(emptyList<String>(), shown)

        confirm.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // high shows first although it was queued second; normal still waits.
        assertEquals(listOf("high"), shown)
        high.notifyDismissed()
        // normal shows as soon as high reports its dismissal, with no looper idle in between.
        assertEquals(listOf("high", "normal"), shown)
    }
}
