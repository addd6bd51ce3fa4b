package com.rendalia.common.data.item

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One sub tab of HolderBean1011. Serializable because it is passed to HomeFirstTabFragment in its
 * arguments; id and qudao are sent as class_id and qudao when the tab loads.
 */
@Keep
data class HomeSubTabInfo(
    val id: String? = "",
    val name: String? = "",
    val qudao: String? = "",
) : Serializable
