/*
 * ApiResponse subclass whose reassignable data holds a nullable TeamAnalyseInfo.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class TeamAnalyseInfoResult(var data: TeamAnalyseInfo?) : ApiResponse()
