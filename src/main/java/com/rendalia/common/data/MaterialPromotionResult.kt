/*
 * Wraps a single promotion as the payload of an API response; the payload may be null.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class MaterialPromotionResult(
    val data: MaterialPromotion?
) : ApiResponse()
