/*
 * Subclass of ApiResponse whose data payload is a nullable IncomeOnceData rather than an
 * IncomeData.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class IncomeDataResult(
    val data: IncomeOnceData?
):ApiResponse()
