package com.rendalia.common.data

/**
 * Requirements for a custom invitation code: the normal and the special code each have their own
 * CustomCodeInfo; notice is the rule text.
 */
data class CustomCodeData(
    val notice: String? = "",
    val normal: CustomCodeInfo? = null,
    val special: CustomCodeInfo? = null,
)
