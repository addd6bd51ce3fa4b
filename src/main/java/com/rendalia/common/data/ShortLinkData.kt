package com.rendalia.common.data

/**
 * Answer of /api/system/getLinkWakeUp: wake_up carries the redirect the short link stands for.
 */
data class ShortLinkData(
    val wake_up: RedirectDataResultData? = null,
)
