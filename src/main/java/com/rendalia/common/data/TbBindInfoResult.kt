/*
 * Wraps a nullable TbBindInfo as the data of an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class TbBindInfoResult(
    val data: TbBindInfo?
) : ApiResponse()
