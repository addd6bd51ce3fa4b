/*
 * API response whose payload is a nullable CustomCodeData object.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class CustomCodeDataResult(
    val data: CustomCodeData?
) : ApiResponse()
