/*
 * ApiResponse subclass whose nullable data holds the app update payload.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class AppUpdateResult(
    val data: AppUpdateData?,
) : ApiResponse()
