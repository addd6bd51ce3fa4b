/*
 * Response model that adds a nullable ProductShopData payload to ApiResponse; @Keep keeps code
 * shrinking from removing it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class ProductShopResult(
    val data: ProductShopData?,
) : ApiResponse()
