/*
 * API response whose info field holds one non-null product bean.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiResponse

@Keep
data class ProductInfoData(
    val info: ProductBean,
) : ApiResponse()
