/*
 * Subclasses ApiResponse and wraps a mutable, nullable VideoShareLinkData that carries the share
 * url.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class VideoShareLinkResult(var data: VideoShareLinkData?) : ApiResponse()
