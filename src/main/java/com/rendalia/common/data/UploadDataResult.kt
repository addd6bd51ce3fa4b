/*
 * Wraps the url returned by an upload in an ApiResponse; the url is null when absent.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class UploadDataResult(val url:String?):
    ApiResponse()
