// Stand-in for Umeng's crash reporting (com.umeng.umsdk:apm): its crash SDK needs a native library
// built for Android devices and, without it, keeps spawning shell probes on the JVM host until the
// process runs out of file handles. Reports go to the log instead of Umeng's servers.
package com.umeng.umcrash;

import android.util.Log;
import android.webkit.WebView;

public final class UMCrash {
    private UMCrash() {
    }

    /** The real SDK adds a bridge that reports the page's JavaScript errors; here there is none. */
    public static void enableJavaScriptBridge(WebView webView) {
    }

    public static void generateCustomLog(String message, String type) {
        Log.w("UMCrash", type + ": " + message);
    }
}
