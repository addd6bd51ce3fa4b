/*
 * Holds a nullable mobile number, carried as the payload of OneKeyLoginMobileResult.
 */
package com.rendalia.common.data

data class OneKeyLoginMobileData(
    val mobile: String?,
)
