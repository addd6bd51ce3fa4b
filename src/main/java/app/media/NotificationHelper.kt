/*
 * Reads whether the app may post notifications, opens the system page where the user changes that,
 * and passes a downloaded package file to the system installer. Both launches add
 * FLAG_ACTIVITY_NEW_TASK, so a non-activity context, such as the application instance used by
 * installApk, can start them.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.rendalia.common.YbBaseApplication
import java.io.File

/** Notification permission state and its settings page; installing a downloaded update. */
object NotificationHelper {

    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(YbBaseApplication.getInstance()).areNotificationsEnabled()

    @JvmStatic
    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the system installer for the apk at [path]. */
    @JvmStatic
    fun installApk(path: String) {
        val context = YbBaseApplication.getInstance()
        val file = File(path)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
