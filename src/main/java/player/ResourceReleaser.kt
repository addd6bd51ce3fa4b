package player

import com.shuyu.gsyvideoplayer.GSYVideoManager

/** Frees what the video players share once their screen closes. */
object ResourceReleaser {
    @JvmStatic
    fun release() {
        GSYVideoManager.releaseAllVideos()
    }
}
