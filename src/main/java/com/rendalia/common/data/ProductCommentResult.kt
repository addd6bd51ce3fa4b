/*
 * API response wrapper carrying the product comment list in its data field.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class ProductCommentResult(
    val data: List<ProDuctCommentData>,
): ApiResponse()
