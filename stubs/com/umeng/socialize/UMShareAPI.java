// Stand-in for Umeng share (not served here): WeChat counts as installed (no other platform), and
// signing in with it answers this install's WeChat identity, kept in the app's storage.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    // Umeng's common SDK looks for this field to accept a share SDK as new enough; without it, it
    // toasts a version warning over the app.
    private static final boolean isZyb = true;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig shareConfig = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** True for WeChat's platforms: the device has WeChat, and no other share platform app. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN_FAVORITE;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            shareConfig = config;
        }
    }

    /**
     * Reports onStart and then, on the main thread, onComplete with this install's WeChat identity
     * (openid, unionid: made once per install and kept) and a new access token; a platform that is
     * not installed reports onError.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        boolean installed = isInstall(activity, platform);
        SharedPreferences store = activity.getApplicationContext().getSharedPreferences("umeng_standin_wechat", Context.MODE_PRIVATE);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (!installed) {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException(platform + " is not installed"));
                return;
            }
            String id = store.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                store.edit().putString("id", id).apply();
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", "wx-openid-" + id);
            data.put("unionid", "wx-unionid-" + id);
            data.put("accessToken", "wx-token-" + UUID.randomUUID());
            data.put("refreshToken", "wx-refresh-" + UUID.randomUUID());
            data.put("expires_in", "7200");
            data.put("name", "微信用户" + id.substring(0, 4));
            data.put("iconurl", "");
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
        });
    }

    /** Nothing to forward: no platform activity is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
