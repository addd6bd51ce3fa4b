/*
 * API response whose data field carries a home sub list, possibly null.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class HomeSubListDataResult(
    val data: HomeSubListData?
) : ApiResponse()
