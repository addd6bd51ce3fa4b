/*
 * Extends ApiResponse with a nullable HolderBean90004ResultList payload held in data.
 */
package com.rendalia.common.data.me

import com.rendalia.common.http.ApiResponse

data class HolderBean90004Result(val data: HolderBean90004ResultList?) : ApiResponse()
