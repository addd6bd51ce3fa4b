package launch

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.rendalia.common.YbBaseApplication
import com.tencent.mmkv.MMKV

/**
 * What the launch needs to know: the privacy consent, whether the guide was shown, whether the
 * app already runs, and the device facts sent with each request.
 */
object AppLaunchHelper {

    private const val KEY_AGREED = "privacy_agreed"
    private const val KEY_GUIDE_SHOWN = "guide_shown"

    /** The user accepted the privacy terms (on the compliance dialog). */
    @JvmStatic
    fun hasAgreed(): Boolean = MMKV.defaultMMKV().getBoolean(KEY_AGREED, false)

    @JvmStatic
    fun recordAgreement() {
        MMKV.defaultMMKV().putBoolean(KEY_AGREED, true)
    }

    @JvmStatic
    fun isGuideShown(): Boolean = MMKV.defaultMMKV().getBoolean(KEY_GUIDE_SHOWN, false)

    @JvmStatic
    fun onGuideShown() {
        MMKV.defaultMMKV().putBoolean(KEY_GUIDE_SHOWN, true)
    }

    /** Another screen of the app is already open, besides the one asking. */
    @JvmStatic
    fun isLaunched(): Boolean {
        val manager = YbBaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.appTasks.sumOf { it.taskInfo.numActivities } > 1
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Application.getProcessName() == context.packageName

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The "app" header: package and version. */
    @JvmStatic
    fun getAppInfo(context: Context): String = "${context.packageName}/${getVersionName(context)}"

    @JvmStatic
    fun getBrand(): String = Build.BRAND ?: ""

    @JvmStatic
    fun getModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    @JvmStatic
    fun getDeviceId(): String? =
        Settings.Secure.getString(YbBaseApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID)

    /** The advertising id (OAID) needs a vendor SDK this build doesn't have, so there is none. */
    @JvmStatic
    fun getOaid(): String? = null
}
