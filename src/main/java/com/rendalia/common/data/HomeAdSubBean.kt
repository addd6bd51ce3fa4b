/*
 * One child row of an ad block, pairing an icon with required redirect data.
 */
package com.rendalia.common.data

import java.io.Serializable

data class HomeAdSubBean(
    var icon_url: String = "",
    var redirect_data: RedirectData
) : Serializable
