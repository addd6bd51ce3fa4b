/*
 * Extends ApiResponse with a nullable OrderSearchData payload under data.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class OrderSearchResult(
    val data: OrderSearchData?
) : ApiResponse()
