/*
 * ApiResponse subclass whose nullable data holds an auth callback payload.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class AlipayAuthCallbackResult(
    val data: AlipayAuthCallbackData?,
) : ApiResponse()
