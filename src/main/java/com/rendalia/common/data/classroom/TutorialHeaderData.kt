/*
 * Holds the classroom header content: a nullable list of banners plus one separate nullable
 * BannerData entry.
 */
package com.rendalia.common.data.classroom

import com.rendalia.common.data.BannerData
import java.io.Serializable

data class TutorialHeaderData(
    val banner: List<BannerData>?,
    val kefu: BannerData? // 客服
) : Serializable
