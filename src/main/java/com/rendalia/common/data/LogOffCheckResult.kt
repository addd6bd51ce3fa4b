package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

/**
 * data is nullable; a null payload is treated as a failed request.
 */
data class LogOffCheckResult(
    val data: LogOffCheckData?
) : ApiResponse()
