/*
 * Wraps a nullable MeTitleData in an ApiResponse; @Keep stops code shrinking from removing it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class MeTitleDataResult(
    val data: MeTitleData?,
    ) : ApiResponse()
