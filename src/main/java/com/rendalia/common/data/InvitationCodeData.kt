package com.rendalia.common.data

import java.io.Serializable

/**
 * An inviter found by code or by WeChat unionid. The title, content and button texts describe the
 * "use this invitation" prompt. Serializable because it travels in a Bundle.
 */
data class InvitationCodeData(
    val invitation: String? = "",
    val nickname: String? = "",
    val avatar: String? = "",
    val title: String? = "",
    val content: String? = "",
    val left_button: String? = "",
    val right_button: String? = "",
) : Serializable
