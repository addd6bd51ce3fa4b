// Stand-in for GSYVideoPlayer (not served here): switches the activity between portrait and landscape for full-screen playback.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    /** The requested orientation: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE (0) or _PORTRAIT (1). */
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, NormalGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Whether the device's rotation sensor may turn the screen (not watched by this stand-in). */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getScreenType() {
        return screenType;
    }

    /** The full-screen button: toggles between landscape and portrait. */
    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
    }

    public void releaseListener() {
    }
}
