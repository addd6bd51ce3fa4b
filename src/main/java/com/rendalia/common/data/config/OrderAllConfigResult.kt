/*
 * Wraps a nullable OrderPageConfig as the payload of an ApiResponse.
 */
package com.rendalia.common.data.config

import com.rendalia.common.http.ApiResponse

data class OrderAllConfigResult(
    val data: OrderPageConfig?
) : ApiResponse()
