/*
 * Serializable button model holding a nullable label, optional redirect data and two click flags
 * kept as strings.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommonNetDialogButtonData(
    val button_name: String?,
    val redirect_data: RedirectData?,
    val click_with_dismiss:String?,
    val click_with_destroy:String?,
) : Serializable
