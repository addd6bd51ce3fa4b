/*
 * Serializable wrapper that places one nullable RecognizeBusinessLicense under the field name
 * qrcode.
 */
package com.rendalia.common.data

import java.io.Serializable

data class RecognizeBusinessLicenseData(
    val qrcode: RecognizeBusinessLicense?,
) : Serializable
