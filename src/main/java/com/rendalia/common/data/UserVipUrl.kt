/*
 * Subclasses ApiResponse with a nullable UrlInfo data field, and @Keep keeps it from being shrunk
 * away.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.union.sdk.model.UrlInfo
import com.rendalia.common.http.ApiResponse

@Keep
data class UserVipUrl(
    val data: UrlInfo?,
) : ApiResponse()
