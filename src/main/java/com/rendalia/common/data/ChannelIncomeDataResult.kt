/*
 * Wraps a nullable ChannelIncomeData as the payload of an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class ChannelIncomeDataResult(
    val data: ChannelIncomeData?
) : ApiResponse()
