package com.rendalia.common.data

/**
 * The invite-friends page: the invitation code, the share link with its title and description,
 * and the poster images.
 */
data class ShareFriendData(
    val invitation: String? = "",
    val link_url: String? = "",
    val link_title: String? = "",
    val link_description: String? = "",
    val poster_img: List<ShareFriendPostImg>? = null,
)
