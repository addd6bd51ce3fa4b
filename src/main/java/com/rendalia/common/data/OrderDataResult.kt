/*
 * Extends ApiResponse with a nullable OrderAllData payload, read through its data field.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class OrderDataResult(
    val data: OrderAllData?
) : ApiResponse()
