/*
 * Wraps a nullable CardData as the payload of an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class CardDataResult(
    val data: CardData?
) : ApiResponse()
