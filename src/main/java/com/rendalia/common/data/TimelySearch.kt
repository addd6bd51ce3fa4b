/*
 * Holds one search entry's texts, colors, images, size, link and keyword for display.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean

/**
 * Width and height are kept as strings, and all thirteen fields are non-null.
 */
@Keep
data class TimelySearch(
    val background_color: String,
    val background_image: String,
    val height: String,
    val icon_url:String,
    val link: String,
    val link_type: String,
    val name: String,
    val name_color: String,
    val sub_name: String,
    val subname_color: String,
    val user_show: String,
    val width: String,
    val keyword:String
): BaseHolderBean()
