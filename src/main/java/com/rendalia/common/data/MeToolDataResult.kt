/*
 * Wraps a nullable list of MeToolData in an ApiResponse, kept through code shrinking.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class MeToolDataResult(
    val data: List<MeToolData>?,
    ) : ApiResponse()
