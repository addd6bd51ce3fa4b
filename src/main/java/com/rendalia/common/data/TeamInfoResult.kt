/*
 * ApiResponse subclass whose reassignable data holds a nullable TeamInfoData.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class TeamInfoResult(var data: TeamInfoData?) : ApiResponse()
