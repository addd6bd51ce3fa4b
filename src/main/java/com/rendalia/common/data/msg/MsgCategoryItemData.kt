/*
 * One message category row with nullable text, icon, unread count, redirect target, child rows and
 * switch state.
 */
package com.rendalia.common.data.msg

import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.HolderBean1006
import java.io.Serializable

/**
 * switch_on and ignoreChecked can be reassigned; ignoreChecked is transient, so Java serialization
 * leaves it out.
 */
data class MsgCategoryItemData(
    val name: String?,
    val sub_name: String?,
    val icon_url: String?,
    val unread_dot: Long?,
    val redirect_data: RedirectData?,
    val child_rows: List<HolderBean1006>?,
    var switch_on: String?,
    val notice_type: String?,
    @Transient
    var ignoreChecked: String?,
): Serializable
