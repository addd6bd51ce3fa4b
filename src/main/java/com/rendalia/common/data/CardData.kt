/*
 * Holds card, bank and Alipay account fields, along with dialog and redirect data.
 */
package com.rendalia.common.data

/**
 * Every String field defaults to an empty string but still accepts null, so callers must check for
 * both. Only dialog_data has no default and must always be passed. The two var fields can be
 * replaced after construction.
 */
data class CardData(
    val alipay_left_edit_count_text: String? = "",
    val id_card: String? = "",
    val real_name: String? = "",
    val card_no: String? = "",
    val is_bind_card: String? = "",
    val bank_name: String? = "",
    val sub_bank_name: String? = "",
    val bank_mobile: String? = "",
    val total_amount_text: String? = "",
    val tab_bank_icon: String? = "",
    val alipay_userid: String? = "",
    val alipay_real_name: String? = "",
    val legal_person: String? = "",
    var dialog_data: CommonNetDialogData?,
    var alipay_face_auth_redirect_data: RedirectData?=null
)
