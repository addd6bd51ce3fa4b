/*
 * Carries a nullable list of strings as the data of an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class TicketUploadResult(val data: List<String>?) : ApiResponse()
