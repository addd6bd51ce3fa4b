package subsidy

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.jd.webtools.impl.JDJSCallback

/**
 * Joins a JD subsidy page to the app: the page asks the app how to handle its jumps
 * ([JDJSCallback.getJumpConfig]) and hands it the jumps it may take over ([JDJSCallback.handleJump]).
 */
object SubsidyHelper {

    @JvmStatic
    fun attach(activity: Activity, webView: WebView, callback: JDJSCallback) {
        webView.addJavascriptInterface(Bridge(callback), "jdSubsidy")
    }

    private class Bridge(private val callback: JDJSCallback) {
        @JavascriptInterface
        fun getJumpConfig(url: String?, json: String?): String = callback.getJumpConfig(url, json)

        @JavascriptInterface
        fun handleJump(url: String?, json: String?): Boolean = callback.handleJump(url, json)
    }
}
