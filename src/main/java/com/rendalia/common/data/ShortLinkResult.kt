/*
 * Response type whose nullable data field carries a ShortLinkData, extending ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class ShortLinkResult(
    val data: ShortLinkData?
) : ApiResponse()
