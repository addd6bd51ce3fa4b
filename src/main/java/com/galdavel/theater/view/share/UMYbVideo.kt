package com.galdavel.theater.view.share

/**
 * Video share object of ShareParams. useShareSdk: share to WeChat through the share SDK
 * (otherwise the video is downloaded and sent by the system share); saveAllowed: the save-video
 * option is offered.
 */
class UMYbVideo(url: String) : ShareVideo(url) {
    private var useShareSdk = true
    private var saveAllowed = true

    val isUseShareSdk: Boolean
        get() = useShareSdk

    fun setUseShareSdk(flag: Boolean) {
        useShareSdk = flag
    }

    fun setSaveAllowed(flag: Boolean) {
        saveAllowed = flag
    }

    fun videoUrl(): String? = videoUrl

    fun canSave(): Boolean = saveAllowed
}
