/*
 * Serializable, mutable config: tips text plus help and date_range, both
 * OrderGetBackConfigHelpData entries.
 */
package com.rendalia.common.data.me

import java.io.Serializable

data class OrderGetBackConfigData(
    var tips: String?,
    var help: OrderGetBackConfigHelpData?,
    var date_range: OrderGetBackConfigHelpData?,
) : Serializable
