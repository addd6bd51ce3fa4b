package com.rendalia.common.data.me

import com.rendalia.common.data.RedirectData

/**
 * The withdrawable balance (BonusDataList.list). content_desc_map maps a pay type to its tip text;
 * agreement_link is the service terms page.
 */
data class BonusData(
    val bonus: String? = "",
    val content_desc_map: Map<String, String>? = null,
    val agreement_link: RedirectData? = null,
)
