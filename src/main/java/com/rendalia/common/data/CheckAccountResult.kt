/*
 * Wraps a non-null CheckAccountData payload in an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class CheckAccountResult(
    val data: CheckAccountData
) : ApiResponse()
