/*
 * ApiResponse envelope whose data field holds MsgData badge counts and is declared non-null.
 */
package com.rendalia.common.data.msg

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class MsgHomeResult(
    val data: MsgData
):ApiResponse()
