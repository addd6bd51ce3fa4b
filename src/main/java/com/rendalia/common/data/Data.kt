/*
 * Kept model like ChildRowXXX but not Serializable, with nullable icon URL and name.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class Data(
    val icon_url: String?,
    val name: String?,
    val redirect_data: RedirectData?
)
