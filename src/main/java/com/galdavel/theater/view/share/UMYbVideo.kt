package com.galdavel.theater.view.share

/**
 * Video share object of ShareParams. flag1: share to WeChat through the share SDK (otherwise the
 * video is downloaded and sent by the system share); flag2: the save-video option is offered.
 */
class UMYbVideo(url: String) : ShareVideo(url) {
    private var flag1 = true
    private var flag2 = true

    val isCompressed: Boolean
        get() = flag1

    fun setFlag1(flag: Boolean) {
        flag1 = flag
    }

    fun setFlag2(flag: Boolean) {
        flag2 = flag
    }

    fun videoUrl(): String? = videoUrl

    fun canSave(): Boolean = flag2
}
