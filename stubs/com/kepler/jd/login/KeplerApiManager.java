// Stand-in for JD Kepler (not served here): opening JD pages is unavailable; callbacks get STATUS_UNAVAILABLE.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    private KeplerApiManager() {
    }

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static final class WebViewService {
        /** Would open {@code url} in the JD app; reports STATUS_UNAVAILABLE instead. */
        public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                  OpenAppAction action, int timeoutSeconds) {
            if (action != null) {
                action.onStatus(OpenAppAction.STATUS_UNAVAILABLE, url);
            }
        }

        /** Would open {@code url} in the JD Lite (Jingxi) app; reports STATUS_UNAVAILABLE instead. */
        public void openJXLiteUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                      OpenAppAction action, int timeoutSeconds) {
            if (action != null) {
                action.onStatus(OpenAppAction.STATUS_UNAVAILABLE, url);
            }
        }
    }
}
