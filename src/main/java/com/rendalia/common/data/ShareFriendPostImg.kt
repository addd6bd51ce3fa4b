package com.rendalia.common.data

/**
 * One poster of ShareFriendData.
 */
data class ShareFriendPostImg(
    val icon_url: String? = "",
)
