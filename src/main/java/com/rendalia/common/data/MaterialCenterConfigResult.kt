package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

// 素材中心列表
data class MaterialCenterConfigResult(val data: MaterialCenterConfig?) : ApiResponse()
