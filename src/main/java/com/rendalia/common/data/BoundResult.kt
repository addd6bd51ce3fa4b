/*
 * Wraps a nullable, mutable list of BoundItemData as an ApiResponse payload.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class BoundResult(
    val data: MutableList<BoundItemData>?
) : ApiResponse()
