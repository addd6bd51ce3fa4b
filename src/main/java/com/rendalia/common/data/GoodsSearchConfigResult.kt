/*
 * Wraps a nullable GoodsSearchaResult as data inside an ApiResponse.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class GoodsSearchConfigResult(
    val data: GoodsSearchaResult?,
) : ApiResponse()
