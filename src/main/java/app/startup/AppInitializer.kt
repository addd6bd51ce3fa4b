package app.startup

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.interceptor.CommonParamsInterceptor
import com.rendalia.common.http.RetrofitManager
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import launch.AppLaunchHelper
import okhttp3.OkHttpClient

/**
 * Starts the SDKs. Storage, routing and the HTTP client start at once; the analytics SDK waits
 * for the user's consent (initSdks runs again when the user agrees).
 */
object AppInitializer {

    /** The analytics app key and channel this build reports with. */
    private const val UMENG_APP_KEY = "theater"
    private const val CHANNEL = "official"

    /**
     * The route tables (com.alibaba.android.arouter.routes): ARouter finds them by scanning the
     * installed dex files, which a JVM host can't read, so they are named to it through its route
     * cache, as its build plugin would register them.
     */
    private val ROUTE_TABLES = setOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
    )

    /** Umeng's pre-init, allowed before consent: it only records the key and channel. */
    @JvmStatic
    fun preInitUmeng(application: Application) {
        UMConfigure.preInit(application, UMENG_APP_KEY, CHANNEL)
    }

    private fun registerRoutes(application: Application) {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        @Suppress("DEPRECATION")
        application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", ROUTE_TABLES)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }

    @JvmStatic
    fun initSdks(application: Application) {
        MMKV.initialize(application)
        registerRoutes(application)
        ARouter.init(application)
        RetrofitManager.configureClient(OkHttpClient.Builder().addInterceptor(CommonParamsInterceptor()))
        if (AppLaunchHelper.hasAgreed() && !UMConfigure.isInit) {
            UMConfigure.submitPolicyGrantResult(application, true)
            UMConfigure.init(application, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }
}
