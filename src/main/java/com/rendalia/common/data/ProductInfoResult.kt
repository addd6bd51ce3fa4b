/*
 * API response whose nullable data wraps the product info payload.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class ProductInfoResult(
    val data: ProductInfoData?,
) : ApiResponse()
