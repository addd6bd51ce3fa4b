/*
 * Wraps a nullable MeUserData payload as an ApiResponse subclass, read-only after construction.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class MeUserInfoResult(
    val data: MeUserData?,
) : ApiResponse()
