package app.media

import android.content.res.Resources

/** Screen and status bar sizes in pixels, from the system resources. */
object ScreenUtil {

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** dp to whole pixels. */
    @JvmStatic
    fun dp(value: Float): Int = value.dpToPx().toInt()
}
