/*
 * Tracks foreground and background transitions through activity lifecycle callbacks and configures
 * JPush for each process. Counts of started and resumed activities drive a 500 ms delayed check on
 * the main-looper handler. backgroundPending marks that no activity resumed within that delay, and
 * returnedFromBackground marks that all activities were also stopped. The next first start after
 * that re-applies a BaseActivity's status bar, and destroying MainActivity clears both flags and
 * any pending check.
 */
package com.galdavel.theater

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import launch.AppLaunchHelper

/**
 * 应用 Application 类
 */
open class YbApplication : YbBaseApplication() {

    /**
     * Number of activities between onStart and onStop; 0 means none is visible.
     */
    private var startedCount = 0
    private var resumedCount = 0
    private var backgroundPending = false
    private var returnedFromBackground = false
    private var handler: Handler = Handler(Looper.getMainLooper())

    // 所有 Activity 暂停 500ms 后执行，用于判断应用是否进入后台
    private val backgroundCheckTask = Runnable {
        markPendingBackground()
        checkEnteredBackground()
    }

    private fun markPendingBackground() {
        if (resumedCount == 0) backgroundPending = true
    }

    private fun checkEnteredBackground() {
        if (startedCount == 0 && backgroundPending) returnedFromBackground = true
    }

    override fun isTestMode(): Boolean {
        return UserInfoUtil.isLoggedIn()
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {
                    // The status bar refresh happens only on the step from 0 to 1 started
                    // activities after a recorded background, and the flag is reset so it runs
                    // once.
                    startedCount++
                    if (startedCount == 1 && returnedFromBackground) {
                        (activity as? BaseActivity)?.applyStatusBarDelayed()
                        returnedFromBackground = false
                    }
                }
                override fun onActivityResumed(activity: Activity) {
                    resumedCount++
                    if (resumedCount == 1) {
                        // If the delayed check already ran, only the flag is cleared. Otherwise
                        // the check is still queued, as when switching activities causes a pause
                        // followed by a resume within 500 ms, and it is cancelled so no background
                        // is recorded.
                        if (backgroundPending) backgroundPending = false
                        else handler.removeCallbacks(backgroundCheckTask)
                    }
                }
                override fun onActivityPaused(activity: Activity) {
                    resumedCount--
                    if (resumedCount == 0) handler.postDelayed(backgroundCheckTask, 500)
                }
                override fun onActivityStopped(activity: Activity) {
                    // The check runs here too because the last onStop can arrive after the 500 ms
                    // check, when startedCount was still above 0.
                    startedCount--
                    checkEnteredBackground()
                }
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    if (activity is MainActivity) {
                        backgroundPending = false
                        returnedFromBackground = false
                        handler.removeCallbacks(backgroundCheckTask)
                    }
                }
            })
        // Non-main processes only revoke JCollection authorization. The main process turns off the
        // listed JPush features and grants authorization before calling JPushInterface.init.
        if (!AppLaunchHelper.isMainProcess(this)) {
            JCollectionAuth.setAuth(this, false)
        } else {
            JPushInterface.setSmartPushEnable(this, false)
            JPushInterface.setDataInsightsEnable(this, false)
            JPushInterface.setLinkMergeEnable(this, false)
            JPushInterface.setGeofenceEnable(this, false)
            JCollectionAuth.enableAutoWakeup(this, false)
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)
        }
    }
}
