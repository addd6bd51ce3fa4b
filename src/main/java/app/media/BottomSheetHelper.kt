package app.media

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Sizes for sheets and pop-ups, and the callback the bottom dialogs use. */
object BottomSheetHelper {

    @get:JvmName("screenWidthValue")
    val screenWidth: Int get() = ScreenUtil.getScreenWidth()

    @get:JvmName("screenHeightValue")
    val screenHeight: Int get() = ScreenUtil.getScreenHeight()

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight

    @JvmStatic
    fun screenHeight(): Int = screenHeight

    /** Keeps a sheet fully open: a sheet dragged to collapsed goes back to expanded. */
    @JvmStatic
    fun createCallback(): BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
