// Stand-in for Umeng share (not served here): no share platform counts as installed, and sign-in reports an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    // Umeng's common SDK looks for this field to accept a share SDK as new enough; without it, it
    // toasts a version warning over the app.
    private static final boolean isZyb = true;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig shareConfig = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Always false: no share platform app can be reached through this build. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            shareConfig = config;
        }
    }

    /** Reports onStart and then onError on the main thread: signing in with {@code platform} is unavailable. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new UnsupportedOperationException(
                    "Sign-in with " + platform + " is unavailable: the Umeng share SDK is not installed in this build"));
        });
    }

    /** Nothing to forward: no platform activity is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
