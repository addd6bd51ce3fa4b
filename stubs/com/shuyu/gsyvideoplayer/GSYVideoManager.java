// Stand-in for GSYVideoPlayer's GSYVideoManager (not served here): the stand-in players decode nothing, so there is nothing to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
