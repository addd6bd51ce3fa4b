// Stand-in for AgentWeb (not served here): UI decisions AgentWeb delegates; by default asks before opening another app.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {
    private Activity activity;

    /** Called once when the AgentWeb is created. */
    protected void bindSupportWebParent(WebParentLayout webParentLayout, Activity activity) {
        this.activity = activity;
    }

    /**
     * The page wants to open {@code url} in another app. Answer through {@code callback} with a
     * Message whose what is 1 (open it) or -1 (stay).
     */
    public void shouldOverrideUrl(WebView view, String url, Handler.Callback callback) {
        if (activity == null || activity.isFinishing() || callback == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("跳转提示")
                .setMessage("即将离开当前页面，打开第三方应用")
                .setNegativeButton("取消", (d, w) -> callback.handleMessage(Message.obtain(null, -1)))
                .setPositiveButton("打开", (d, w) -> callback.handleMessage(Message.obtain(null, 1)))
                .setCancelable(false)
                .show();
    }
}
