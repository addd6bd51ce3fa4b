package com.rendalia.common.data.item

import androidx.annotation.Keep
import java.io.Serializable

/**
 * ProductBean.subsidy_pop_message: the subsidy pop-up shown on the product page when is_pop is
 * "1".
 */
@Keep
data class SubsidyPopMessage(
    val is_pop: String? = "",
    val title: String? = "",
    val content: String? = "",
    val bottom_message: String? = "",
) : Serializable
