/*
 * Response type whose nullable data field carries a ShareLinksData, extending ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class ShareLinksResult(
    val data: ShareLinksData?
) : ApiResponse()
