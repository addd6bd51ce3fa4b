/*
 * Carries system configuration, where search_popup_config alone is non-nullable, and Serializable
 * lets instances travel through Java serialization.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SystemConfigData(
    val search_popup_config: SearchPopupConfig,
    val system_menu_config: List<SearchMenuConfig>?,
    val about_menu_config: List<SearchMenuConfig>?,
    val rendalia_config: RendaliaConfig?,
    val sign_key: String?,
    val common_auth_url: String?,
    val company_bank_select: String?,
    val insider_tab_icon: String?,
) : Serializable
