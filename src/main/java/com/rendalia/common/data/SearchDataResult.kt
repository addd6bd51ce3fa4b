package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

/**
 * 搜索完成后
 */
data class SearchDataResult(val data: SearchData?) : ApiResponse()
