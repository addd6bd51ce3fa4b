/*
 * Routes every intent that opens this screen (a push payload, an http(s) link, an authorization
 * callback, an OpenInstall wake-up or a link carrying redirect_data) to a destination, then closes
 * the activity. Each route builds a RedirectData, or null, and passes it to startRedirect.
 * startRedirect either restarts through SplashActivity or jumps directly. The branches that wait
 * on a network request or a callback call finish() only when the result arrives.
 */
package com.galdavel.theater.ui.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonParser
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShortLinkResult
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import launch.AppLaunchHelper
import app.media.ToastUtil
import app.media.createGson
import wakeup.OpenInstallHelper

/**
 * 处理推送、http(s)唤醒链接、京东联盟授权回调、OpenInstall唤醒
 */
class ParseDeepLinkActivity : Activity() {

    companion object {
        const val PUSH_DATA_KEY = "push_data"
    }

    /**
     * Both callbacks show a message and then finish, so the activity stays open only until the
     * request settles, whether it succeeds or fails.
     */
    fun requestJdChannelNotice(code: String) {
        RetrofitManager.instance.getSingle(
            "/api/user/jdChannelNotice",
            mapOf("code" to code),
            ApiResponse::class.java
        ).subscribe({
            ToastUtil.show(it.message)
            finish()
        }, {
            ToastUtil.show(it.message)
            finish()
        })
    }

    /**
     * If the app is not launched, the raw URL goes to SplashActivity under "redirect_url" and the
     * server is never asked. Otherwise the server resolves the URL into redirect data.
     */
    fun resolveWakeUpLink(url: String) {
        //APP未启动
        if (!AppLaunchHelper.isLaunched()) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("redirect_url", url)
            })
            startActivity(intent)
            finish()
            return
        }

        RetrofitManager.instance.post("/api/system/getLinkWakeUp",
            mapOf("url" to url),
            ShortLinkResult::class.java,
            object : ResponseCallback<ShortLinkResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    // A failed lookup still redirects, with null data, so the user is not left on
                    // a blank screen.
                    startRedirect()
                    finish()
                }

                override fun onSuccess(data: ShortLinkResult) {

                    startRedirect(data.data?.wake_up?.redirect_data)
                    finish()
                }

            })
    }

    /*
     * 任务栈根部时经闪屏页跳转，否则直接跳转
     */
    fun startRedirect(data: RedirectData? = null) {
        // When this activity is the task root, nothing of the app sits beneath it, so the splash
        // screen receives the redirect. Otherwise JumpUtil navigates at once, with its login
        // check.
        if (isTaskRoot) {
            startActivity(Intent(this, SplashActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putSerializable("redirect_data", data)
                })
            })
        } else {
            JumpUtil.jumpWithLoginCheck(this, data)
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //处理Push
        if (intent.extras?.containsKey(PUSH_DATA_KEY) == true) {
            val pushData = intent.extras!!.getString(PUSH_DATA_KEY)
            try {
                // A missing, non-JSON or non-object payload throws here. The catch then redirects
                // with null instead of crashing.
                val root = JsonParser.parseString(pushData).asJsonObject
                val redirectDataJson = root.get("redirect_data")
                val redirectData = createGson().fromJson(redirectDataJson, RedirectData::class.java)
                startRedirect(redirectData)
            } catch (e: Exception) {
                e.printStackTrace()
                startRedirect(null)
            }
            // The return stops a push intent from also entering the link branches below.
            finish()
            return
        }

        if (intent.data?.scheme == "https" || intent.data?.scheme == "http") {

            /*
             * 支持http(s)协议方式唤醒
             */
            resolveWakeUpLink(intent.data.toString())
        } else if (intent.data?.scheme?.contains("jdunionYOUR_APP_KEY") == true) {
            /*
             * 处理京东联盟授权重定向
             */
            val state = intent.data?.getQueryParameter("state")
            // If the callback's state differs from the current user's token, the activity closes
            // without sending the code.
            if (state != UserInfoUtil.getCurrentUser()?.token) {
                finish()
                return
            }
            val code = intent.data?.getQueryParameter("code")
            if (code.isNullOrEmpty()) {
                finish()
                return
            }
            // finish() is left to the request callbacks.
            requestJdChannelNotice(code)
        } else if (intent.data?.scheme?.contains("YOUR_OPENINSTALL_APP_KEY") == true) {

            /*
             * OpenInstall 回调，未启动的时候不获取数据，直接跳转到闪屏
             */
            if (!AppLaunchHelper.isLaunched()) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
                return
            }
            // finish() runs inside this callback, so the activity waits for OpenInstallHelper to
            // deliver the wake-up data.
            OpenInstallHelper.getWakeUp(intent) { data, _ ->
                // 处理OpenInstall唤醒携带的参数
                var redirectData: RedirectData? = null
                try {
                    if (!data?.data.isNullOrEmpty()) {
                        val root = JsonParser.parseString(data!!.data).asJsonObject
                        if (root.has("invitation")) {
                            val appName = root.get("invitation").asString
                            // The invitation value is stored on the application object before the
                            // redirect, as a side effect.
                            YbBaseApplication.getInstance().appName = appName
                        }

                        if (root.has("redirect_data")) {
                            val json = root.get("redirect_data")
                            redirectData = createGson().fromJson(json, RedirectData::class.java)
                        }
                    }
                    // An empty payload, or one without redirect_data, still redirects with null.
                    startRedirect(redirectData)
                } catch (e: Exception) {
                    startRedirect()
                }
                finish()
            }

        } else if (intent.data?.query?.contains("redirect_data=") == true) {

            /*
             * 链接参数中携带redirect_data
             */
            try {
                // Example: for ?redirect_data={...}&id=5, the JSON becomes RedirectData and id=5
                // is added to link_val as the string "5". It replaces any "id" already in the
                // JSON. If redirect_data is empty, no redirect happens, but finish still runs.
                val redirectLink = intent.data?.getQueryParameter("redirect_data") ?: ""
                if (redirectLink.isNotEmpty()) {
                    val redirectData = createGson().fromJson(redirectLink, RedirectData::class.java)

                    //解析URL中的参数，填充到link_val
                    val link_val = mutableMapOf<String, Any>()
                    if (!redirectData.link_val.isNullOrEmpty()) {
                        link_val.putAll(redirectData.link_val!!)
                    }
                    intent.data!!.queryParameterNames.filter {
                        it != "redirect_data"
                    }.forEach {
                        val value = intent.data!!.getQueryParameter(it) ?: ""
                        link_val[it] = value
                    }
                    redirectData.link_val = link_val
                    startRedirect(redirectData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                startRedirect()
            }
            finish()
        } else {
            // Intents matching no route open the default destination with null data.
            startRedirect()
            finish()
        }
    }
}
