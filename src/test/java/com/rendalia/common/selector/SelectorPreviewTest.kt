/*
 * Drives SelectorPreviewActivity with three image files and a max of 5. A long press enters edit
 * mode, the second image is deleted through a confirm dialog, and the add cell starts the picture
 * selector. The confirm button then returns the images left as RESULT_OK. relayout runs after each
 * change because holders only exist for positions that have been laid out.
 */
package com.rendalia.common.selector

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.view.dialog.YbConfirmDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectorPreviewTest {

    private fun media(name: String): LocalMedia {
        // Writes 8 bytes so the file exists before generateLocalMedia reads its path.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(8)) }
        return LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.absolutePath)
    }

    @Test
    fun removeThenConfirmReturnsTheImagesLeft() {
        YbBaseApplication.instance = RuntimeEnvironment.getApplication() as YbBaseApplication
        val images = arrayListOf(media("a.jpg"), media("b.jpg"), media("c.jpg"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectorPreviewActivity::class.java)
            .putParcelableArrayListExtra("images", images).putExtra("max", 5)
        val controller = Robolectric.buildActivity(SelectorPreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        val strip = activity.findViewById<RecyclerView>(app.resources.AppResources.Id.recyclerView)
        // Idles the main looper so adapter updates posted there apply, then measures the strip at
        // exactly 1000 by 200 and lays it out.
        val relayout = {
            shadowOf(Looper.getMainLooper()).idle()
            strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            strip.layout(0, 0, 1000, 200)
        }
        relayout()
        // three thumbnails and the add cell
        assertEquals(4, strip.adapter!!.itemCount)

        // a long press enters edit mode; deleting the second thumbnail asks first
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        relayout()
        // The holder must be re-fetched after the relayout; its binding holds the delete button.
        val holder = strip.findViewHolderForAdapterPosition(1) as SelectorPreviewItem
        holder.binding.delete.performClick()
        relayout()
        // The confirm dialog is found by the tag "images_delete", and tvAgree accepts it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("images_delete") as YbConfirmDialog
        dialog.dialog!!.findViewById<TextView>(app.resources.AppResources.Id.tvAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 3 = 2 images + 1 add cell, so the deletion was applied.
        assertEquals(3, strip.adapter!!.itemCount)

        // the add cell opens the picture selector for the images still free
        relayout()
        // With one image gone, the add cell has moved from position 3 to position 2.
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The started activity is the picture library's selector.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(app.resources.AppResources.Id.ivConfirm).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val returned = result.resultIntent.getParcelableArrayListExtra<LocalMedia>("images")!!
        // b.jpg is gone, and a.jpg and c.jpg keep their order.
        assertEquals(listOf("a.jpg", "c.jpg"), returned.map { File(it.path).name })
    }
}
