/*
 * Carries a list of HolderBean10003 entries as an API response body.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class HolderBean10003Data(
    val search_data: List<HolderBean10003>,
) : ApiResponse()
