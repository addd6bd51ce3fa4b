/*
 * ApiResponse subclass whose nullable data holds the app shortcuts payload.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class AppShortcutsResult(
    val data: AppShortcutsData?,
) : ApiResponse()
