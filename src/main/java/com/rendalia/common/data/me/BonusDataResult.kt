/*
 * Extends ApiResponse with a nullable BonusDataList payload held in data.
 */
package com.rendalia.common.data.me

import com.rendalia.common.http.ApiResponse

data class BonusDataResult(val data: BonusDataList?) : ApiResponse()
