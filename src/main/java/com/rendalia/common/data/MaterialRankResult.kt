/*
 * Wraps a nullable list of rank items as the payload of an API response.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.http.ApiResponse

data class MaterialRankResult(
    var data: List<HolderBean1005>?
) : ApiResponse()
