/*
 * Response type whose nullable data field carries a ShareCreateData, extending ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class ShareCreateResult(
    val data: ShareCreateData?
) : ApiResponse()
