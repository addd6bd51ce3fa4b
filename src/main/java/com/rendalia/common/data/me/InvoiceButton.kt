package com.rendalia.common.data.me

import com.rendalia.common.data.RedirectData

/**
 * DailySettlementData.invoice_button: the invoice entry; it is shown only with a non-empty
 * button_name.
 */
data class InvoiceButton(
    val button_name: String? = "",
    val redirect_data: RedirectData? = null,
)
