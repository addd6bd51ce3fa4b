/*
 * Returns chapter detail as a single nullable String in an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class ChapterDetailResult(
    val data: String?
) : ApiResponse()
