/*
 * Response subclass whose nullable data nests a second data layer holding the collection id.
 */
package com.rendalia.common.data.item

import com.rendalia.common.http.ApiResponse

data class ProductCollectionResult(
    val data: ProductCollectionResultData?
) : ApiResponse()
