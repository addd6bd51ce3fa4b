/*
 * Response model that adds a nullable ProductRankData payload to ApiResponse; @Keep keeps code
 * shrinking from removing it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class ProductRankResult(
    val data: ProductRankData?,
) : ApiResponse()
