/*
 * ApiResponse carrying the two badge counts directly, each defaulting to zero when not supplied.
 */
package com.rendalia.common.data.msg

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class MsgData(
    val badge_total: Int = 0,
    val badge_set_num: Int = 0
): ApiResponse()
