/*
 * Serializable ad whose id, show_time and redirect_data are required, while flash_images may be
 * null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AdModule(
    var id: String,
    var height: Int = 0,
    var width: Int = 0,
    var image: String = "",
    val show_time: Int,
    val redirect_data: RedirectData,
    var flash_images: MutableList<AdImage>?,
) : Serializable
