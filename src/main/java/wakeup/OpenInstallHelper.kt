package wakeup

import android.content.Intent
import com.fm.openinstall.model.AppData

/**
 * OpenInstall wake-up: the parameters a shared link carried into the app. The link's own query
 * (channel, data) is read here; the vendor's server lookup is not available.
 */
object OpenInstallHelper {

    /** Calls [callback] with the link's data, or with null and a reason when it has none. */
    @JvmStatic
    fun getWakeUp(intent: Intent?, callback: (AppData?, String?) -> Unit) {
        val uri = intent?.data
        val data = uri?.takeIf { it.isHierarchical }?.getQueryParameter("data")
        if (data.isNullOrEmpty()) {
            callback(null, "no wake-up data")
            return
        }
        callback(AppData().apply {
            this.data = data
            channel = uri.getQueryParameter("channel")
        }, null)
    }
}
