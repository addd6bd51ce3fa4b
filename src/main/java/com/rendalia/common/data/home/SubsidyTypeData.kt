package com.rendalia.common.data.home

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData
import java.io.Serializable

/**
 * ProductBean.subsidy_type_data: the subsidy layer of the product page (PddButieDialog).
 * Serializable because the dialog gets it through its arguments.
 */
@Keep
data class SubsidyTypeData(
    val tips: String? = "",
    val button_title: String? = "",
    val redirect_data: RedirectData? = null,
) : Serializable
