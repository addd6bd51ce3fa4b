/*
 * Carries a mutable, nullable OSSData payload as an ApiResponse subclass.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class OSSDataResult(
    var data: OSSData?
): ApiResponse()
