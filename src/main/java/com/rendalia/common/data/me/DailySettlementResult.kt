/*
 * Extends ApiResponse, carrying a DailySettlementData payload in data that may be null.
 */
package com.rendalia.common.data.me

import com.rendalia.common.http.ApiResponse

data class DailySettlementResult(
    val data: DailySettlementData?,
) : ApiResponse()
