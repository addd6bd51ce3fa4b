package app.media

import android.app.Activity
import androidx.core.view.WindowCompat

/** Status bar colour and icon style. */
object StatusBarHelper {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Dark icons on a light status bar when [light] is true. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
