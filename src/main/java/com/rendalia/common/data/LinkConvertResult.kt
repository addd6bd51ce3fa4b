package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

/**
 * data is nullable; callers must check it before reading goods.
 */
data class LinkConvertResult(
    val data: LinkConvertData?
) : ApiResponse()
