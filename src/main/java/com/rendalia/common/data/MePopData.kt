/*
 * Holds an id, icon URL, RedirectData and an Int cache value; only the two name fields are
 * mutable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MePopData(
    val id: String?,
    val icon_url: String?,
    val redirect_data: RedirectData?,
    val user_pop_ad_cache: Int?,
    //屏幕名称
    var screen_name: String?,
    var mudule_name: String?,
) : Serializable
