// Stand-in for GSYVideoPlayer (not served here): playback event callback. The stand-in player never decodes video, so none of these fire.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
