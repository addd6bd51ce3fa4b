package com.galdavel.theater.view.share

import android.content.Context
import com.umeng.socialize.media.UMImage

/**
 * Image share object holding a list of image paths (network URLs, local files or base64 data).
 * The list itself is shared by ShareUtil; the UMImage base carries no URL of its own.
 */
class UMYbImage : UMImage(null as Context?, null as String?) {
    private var paths: List<String>? = null
    private var local = false

    val imagePathList: List<String>?
        get() = paths

    val images: List<String>?
        get() = paths

    /**
     * 是否为本地图片。A single local image is shared directly; otherwise the images are downloaded
     * first.
     */
    val isLocal: Boolean
        get() = local

    fun setImages(images: List<String>?) {
        paths = images
    }

    fun setLocal(isLocal: Boolean) {
        local = isLocal
    }
}
