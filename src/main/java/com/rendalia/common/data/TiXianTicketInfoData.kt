/*
 * Pairs an optional tip and an optional button, both BannerData, as one Serializable value.
 */
package com.rendalia.common.data

import java.io.Serializable

data class TiXianTicketInfoData(
    val tip_info: BannerData?,
    val tip_button: BannerData?
) : Serializable
