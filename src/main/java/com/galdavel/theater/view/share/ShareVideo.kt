package com.galdavel.theater.view.share

import com.umeng.socialize.media.UMVideo

/**
 * Video share object. The URL given to the constructor is the link that is shared; videoUrl is
 * the video file itself, which is downloaded for saving or for the system share.
 */
open class ShareVideo(url: String) : UMVideo(url) {
    private var video: String? = null

    val videoUrl: String?
        get() = video

    fun setVideoUrl(url: String?) {
        video = url
    }
}
