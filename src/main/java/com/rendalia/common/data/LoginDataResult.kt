package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

/**
 * The logged-in user; null data means no login happened.
 */
data class LoginDataResult(
    val data: MeUserData?
) : ApiResponse()
