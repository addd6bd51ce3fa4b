/*
 * Exposes two methods to page JavaScript. One returns a JSON string holding a channel code and the
 * current user id for login setup. The other opens a mall page for a goods id with type "1".
 */
package com.galdavel.theater.webview

import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.MallUtil
import com.rendalia.common.base.BaseActivity
import org.json.JSONObject

class WebJsBridge(var context: Context) {

    /**
     * Methods marked with JavascriptInterface are called by WebView on a background thread, not
     * the UI thread.
     */
    @JavascriptInterface
    fun initQuekeLoginOptions(): String {
        val json = JSONObject()
        try {
            // When context is not a BaseActivity, the result is "{}". If an exception occurs, it
            // is printed and the fields already put are still returned.
            if (context is BaseActivity) {
                val channelCode = (context as BaseActivity).getAppViewModel(
                    ApplicationViewModel::class.java
                ).systemConfigLiveData.value?.rendalia_config?.channel_code ?: "YOUR_CHANNEL_CODE"
                json.put("channelCode", channelCode)
                val user = UserInfoUtil.getCurrentUser()
               val userId =  user?.id ?: ""
                json.put("userId", userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json.toString()
    }

    @JavascriptInterface
    fun quekeCallTaobao(goods_id: String?) {
        // A null or empty goods id is ignored.
        if (!TextUtils.isEmpty(goods_id)) {
            MallUtil.gotoMallByType(context, goods_id, type = "1")
        }
    }

}
