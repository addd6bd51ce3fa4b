/*
 * Serializable @Keep banner entry with all fields nullable; icon_url, name and sub_name default to
 * empty strings.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BannerData(
    val id: Int?,
    val icon_url: String? = "",
    var redirect_data: RedirectData?,
    var name: String? = "",
    var sub_name: String? = "",

    ) : Serializable
