/*
 * Response type whose nullable data field carries a ShareFriendData, extending ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class ShareFriendResult(
    val data: ShareFriendData?
) : ApiResponse()
