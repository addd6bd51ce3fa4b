package com.rendalia.common.data

import java.io.Serializable

/**
 * WeChat sign-in result, filled field by field after authorisation and passed between the login
 * screens in a Bundle. A value missing from the authorisation result is stored as "", never null.
 */
data class WeixinData(
    var openid: String = "",
    var unionid: String = "",
    var access_token: String = "",
    var refresh_token: String = "",
    var expires_in: String = "",
    var nickname: String = "",
    var avatar: String = "",
) : Serializable
