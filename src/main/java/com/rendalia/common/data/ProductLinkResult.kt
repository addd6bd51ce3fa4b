/*
 * API response whose nullable data carries the product link fields.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class ProductLinkResult(
    val data: ProductLinkData?,
) : ApiResponse()
