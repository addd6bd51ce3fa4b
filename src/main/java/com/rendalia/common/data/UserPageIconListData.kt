/*
 * Describes one user page icon block: background image or colour, an icon, a redirect target and
 * nested banner rows, all nullable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class UserPageIconListData(
    val background_image: String?, //背景图
    val background_color: String?, //背景色
    val icon_url: String?,
    val redirect_data: RedirectData?,
    val child_rows: List<BannerData>?,// 子　Item
) : Serializable
