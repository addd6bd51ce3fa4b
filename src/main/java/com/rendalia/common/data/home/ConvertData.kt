package com.rendalia.common.data.home

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData
import java.io.Serializable

/**
 * QuickSearchData.convert_data: where the "convert link" button leads.
 */
@Keep
data class ConvertData(
    val redirect_data: RedirectData? = null,
) : Serializable
