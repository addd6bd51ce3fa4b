/*
 * Extends ApiResponse with a nullable data-center list and its header.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class DataCenterListResult(var data: DataCenterList?):ApiResponse()
