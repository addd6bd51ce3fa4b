package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

// 素材详情
data class MaterialDetailResult(val data: MaterialDetailData?) : ApiResponse()
