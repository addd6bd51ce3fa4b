// Stand-in for Umeng share (not served here): builds a share; share() reports success for a platform
// whose app is installed (WeChat's, see UMShareAPI.isInstall), an error for any other.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<BaseMediaObject> media = new ArrayList<>();
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        if (media != null) {
            this.media.add(media);
        }
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        if (images != null) {
            media.addAll(Arrays.asList(images));
        }
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Reports, on the main thread, onStart and then onResult, or onError when the platform's app is not installed. */
    public void share() {
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        boolean installed = UMShareAPI.get(activity).isInstall(activity, target);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (installed) {
                listener.onResult(target);
            } else {
                listener.onError(target, new IllegalStateException(target + " is not installed"));
            }
        });
    }
}
