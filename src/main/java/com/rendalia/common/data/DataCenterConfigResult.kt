/*
 * Extends ApiResponse and adds only a nullable configuration payload.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class DataCenterConfigResult(
    val data: DataCenterConfig?
) : ApiResponse()
