/*
 * Wraps a single ProductBean in an ApiResponse; the data may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiResponse

@Keep
data class SearchProductResult(val data: ProductBean?) : ApiResponse()
