/*
 * ApiResponse envelope wrapping a non-null MsgFansData payload, kept through code shrinking by
 * @Keep.
 */
package com.rendalia.common.data.msg

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class MsgListResult(
    val data: MsgFansData
): ApiResponse()
