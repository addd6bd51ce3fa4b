package com.rendalia.common.data

/**
 * Result of the Alipay face-auth check: a title and icon for the result page, and an optional
 * dialog to show on top.
 */
data class AlipayAuthCallbackData(
    val title: String? = "",
    val icon_url: String? = "",
    val dialog_data: CommonNetDialogData? = null,
)
