package com.rendalia.common.data

/**
 * JD authorisation state: authorisation is needed when channel_id is empty and oauth_url is set.
 */
data class UserJdUrl(
    val channel_id: String? = "",
    val oauth_url: String? = "",
)
