/*
 * Wraps a possibly absent TeamMemberInfo as the payload of an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class TeamMemberInfoResult(
    var data: TeamMemberInfo?
) : ApiResponse()
