/*
 * API response carrying product description data, which may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class ProductInfoDescResult(
    val data: ProDuctInfoDescData?,
) : ApiResponse()
