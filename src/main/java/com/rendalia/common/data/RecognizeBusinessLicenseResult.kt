/*
 * ApiResponse subclass whose nullable data field carries the RecognizeBusinessLicenseData payload,
 * with the license details under qrcode.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class RecognizeBusinessLicenseResult(
    val data: RecognizeBusinessLicenseData?,
) : ApiResponse()
