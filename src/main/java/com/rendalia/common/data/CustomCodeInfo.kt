package com.rendalia.common.data

/**
 * Progress towards one kind of custom invitation code. The counts and amounts come as text and
 * are converted for the progress bars; redirect_data holds the two "more" links, fans first.
 * is_sub "1" allows setting the code.
 */
data class CustomCodeInfo(
    val direct: String = "",
    val direct_now: String = "",
    val commission: String = "",
    val commission_now: String = "",
    val is_sub: String? = "",
    val redirect_data: List<RedirectData> = emptyList(),
)
