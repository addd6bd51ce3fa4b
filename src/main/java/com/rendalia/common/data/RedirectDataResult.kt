/*
 * ApiResponse subclass whose nullable data field carries a RedirectDataResultData payload.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class RedirectDataResult(
    val data: RedirectDataResultData?
) : ApiResponse()
