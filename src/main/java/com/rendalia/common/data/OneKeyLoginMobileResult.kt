/*
 * Extends ApiResponse with a nullable OneKeyLoginMobileData payload, so data may be absent.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class OneKeyLoginMobileResult(
    val data: OneKeyLoginMobileData?
) : ApiResponse()
