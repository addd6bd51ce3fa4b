/*
 * Title, RedirectData and optional Long start/end dates, all nullable; Java serialization fails
 * unless a non-null RedirectData is Serializable.
 */
package com.rendalia.common.data.me

import com.rendalia.common.data.RedirectData

import java.io.Serializable

data class OrderGetBackConfigHelpData(
    val title: String?,
    val redirect_data: RedirectData?,
    val end_date: Long?,
    val start_date: Long?,
) : Serializable
