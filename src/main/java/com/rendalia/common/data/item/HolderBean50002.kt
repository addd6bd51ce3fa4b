/*
 * Immutable record for cell type 50002; @Parcelize generates its Parcelable code, so every field
 * type, including ChildRow and RedirectData, must be parcelable.
 */
package com.rendalia.common.data.item

import android.os.Parcelable
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData
import kotlinx.parcelize.Parcelize

/**
 * Only invitation_redirect_data is optional.
 */
@CellType(50002)
@Parcelize
data class HolderBean50002(
    val avatar: String,
    val child_rows: List<ChildRow>,
    val group_icon: String,
    val id: String,
    val join_data: String,
    val nickname: String,
    val relation: String,
    val invitation_redirect_data: RedirectData? = null,
) : BaseHolderBean(), Parcelable
