/*
 * Wraps SearchHomeData in an ApiResponse; the data may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import com.rendalia.common.http.ApiResponse

@Keep
data class SearchHomeResult(val data: SearchHomeData?) : ApiResponse()
