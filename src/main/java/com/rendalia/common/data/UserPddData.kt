/*
 * Holds one nullable mobile number and is the payload type of UserPddUrl.
 */
package com.rendalia.common.data

data class UserPddData(
    val mobile: String?
)
