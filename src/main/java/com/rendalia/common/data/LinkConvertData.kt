package com.rendalia.common.data

/**
 * Payload of /api/goods/convertLink: the goods recognised in the link, each with its redirect.
 */
data class LinkConvertData(
    val goods: List<RedirectDataResultData>? = null,
)
