package app.startup

import android.app.Application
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

    private var started = false

    /** Umeng's pre-init, allowed before consent: it only records the key and channel. */
    @JvmStatic
    fun preInitUmeng(application: Application) {
        UMConfigure.preInit(application, UMENG_APP_KEY, CHANNEL)
    }

    @JvmStatic
    fun initSdks(application: Application) {
        if (!started) {
            started = true
            MMKV.initialize(application)
            ARouter.init(application)
            RetrofitManager.configureClient(OkHttpClient.Builder().addInterceptor(CommonParamsInterceptor()))
        }
        if (AppLaunchHelper.hasAgreed() && !UMConfigure.isInit) {
            UMConfigure.submitPolicyGrantResult(application, true)
            UMConfigure.init(application, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }
}
