/*
 * Groups settlement texts, an image string, an optional InvoiceButton and items; strings default
 * empty, list defaults empty.
 */
package com.rendalia.common.data.me

data class DailySettlementData(
    val with_draw_text: String? = "",
    val is_settlement: String? = "",
    val text: String? = "",
    val ad_img: String? = "",
    val invoice_button: InvoiceButton? = null,
    val list: List<DailySettlementItem> = emptyList(),
)
