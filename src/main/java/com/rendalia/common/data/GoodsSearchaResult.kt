/*
 * An ApiResponse that carries the search page configuration, which may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class GoodsSearchaResult(
    var search_page_config: ItemSearchConfigBean?
) : ApiResponse()
