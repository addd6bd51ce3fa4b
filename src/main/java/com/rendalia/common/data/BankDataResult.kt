/*
 * ApiResponse subclass whose data field, possibly null, holds a BaskData payload.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class BankDataResult(
    val data: BaskData?,
) : ApiResponse()
