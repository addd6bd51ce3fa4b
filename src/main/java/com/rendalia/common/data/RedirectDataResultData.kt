package com.rendalia.common.data

/**
 * A payload that only carries a redirect. Also the shape of ShortLinkData.wake_up and of the
 * goods of LinkConvertData.
 */
data class RedirectDataResultData(
    val redirect_data: RedirectData? = null,
)
