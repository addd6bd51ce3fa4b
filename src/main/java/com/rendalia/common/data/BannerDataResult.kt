/*
 * ApiResponse subclass whose data is a nullable list of BannerData entries.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class BannerDataResult(
    val data: List<BannerData>?
) : ApiResponse()
