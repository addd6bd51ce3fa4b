/*
 * Wraps the optional flash_info ad module that HomeTitleConfigResult returns.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class HomeTitleDataR(
    val flash_info: AdModule?
)
