/*
 * Response envelope extending ApiResponse whose data payload may be null.
 */
package com.rendalia.common.data.me

import com.rendalia.common.http.ApiResponse

data class OrderGetBackConfigResult(
    val data:OrderGetBackConfigData?
): ApiResponse()
