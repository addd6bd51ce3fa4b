/*
 * Extends ApiResponse with a CostData payload in data that may be null.
 */
package com.rendalia.common.data.me

import com.rendalia.common.http.ApiResponse

data class CostResult(val data: CostData?) : ApiResponse()
