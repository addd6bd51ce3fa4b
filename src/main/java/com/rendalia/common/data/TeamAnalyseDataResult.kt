/*
 * ApiResponse subclass whose reassignable data holds a nullable TeamAnalyseData.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class TeamAnalyseDataResult(var data: TeamAnalyseData?) : ApiResponse()
