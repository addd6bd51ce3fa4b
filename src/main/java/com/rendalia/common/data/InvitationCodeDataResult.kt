package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

/**
 * data is null when no inviter matched.
 */
data class InvitationCodeDataResult(
    val data: InvitationCodeData?
) : ApiResponse()
