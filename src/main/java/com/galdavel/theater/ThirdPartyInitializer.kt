/*
 * Runs SDK setup at App Startup: create() delegates to initThirdParty(), which runs Umeng pre-init
 * and SdkHelper in every process. Outside the main process it returns early, so cache trimming and
 * the full SDK init happen only in the main process.
 */
package com.galdavel.theater

import android.content.Context
import androidx.startup.Initializer
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.utils.FileUtil
import launch.AppLaunchHelper
import sdkhelper.SdkHelper
import app.startup.AppInitializer

/**
 * 第三方 SDK 初始化器
 * 仅在主进程中清理上报缓存并完成 SDK 初始化；
 * trimReportCache() 在上报缓存文件超过 3MB 时将其删除。
 */
class ThirdPartyInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initThirdParty(context)
    }

    fun initThirdParty(context: Context) {
        // An exception from the cast or from any SDK call silently aborts the steps after it.
        try {
            val application = context as YbBaseApplication
            val appInitializer = AppInitializer
            appInitializer.preInitUmeng(application)
            SdkHelper.init(application)
            if (!AppLaunchHelper.isMainProcess(application)) return
            trimReportCache(application)
            appInitializer.initSdks(application)
        } catch (_: Exception) { }
    }

    fun trimReportCache(application: YbBaseApplication) {
        try {
            val reportCachePath = "${application.filesDir.path}/cn.jiguang.joperate.jcore_report"
            // The limit is 3 * 1024 * 1024 = 3,145,728 bytes; a file of exactly that size is kept.
            if (FileUtil.getSize(reportCachePath) > 3 * 1024 * 1024) {
                FileUtil.delete(reportCachePath)
            }
        } catch (_: Exception) { }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
