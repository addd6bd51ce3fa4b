package com.galdavel.theater.view.share

/**
 * Kind of the object held in a ShareParams slot. YbShareView lists its options by it.
 */
enum class YbShareType {
    IMAGE, LINK, VIDEO
}
