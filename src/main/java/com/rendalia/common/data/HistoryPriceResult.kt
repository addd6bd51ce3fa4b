/*
 * Carries a nullable list of price history entries as an API response.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class HistoryPriceResult(
    val data: List<HistoryPriceData>?,
) : ApiResponse()
