package com.rendalia.common.data

/**
 * Answer of /api/user/checkAccount. wx_bind 1 means the phone already has WeChat bound and
 * is_newuser 1 means the phone is not registered yet; both are 0 otherwise.
 */
data class CheckAccountData(
    val wx_bind: Int = 0,
    val is_newuser: Int = 0,
)
