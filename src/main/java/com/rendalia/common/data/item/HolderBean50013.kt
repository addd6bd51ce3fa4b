/*
 * Holds one item's string fields, each defaulting to empty, so a partial payload still builds an
 * instance.
 */
package com.rendalia.common.data.item

import android.os.Parcelable
import com.andy.wang.multitype_annotations.CellType
import kotlinx.parcelize.Parcelize

@CellType(50013)
@Parcelize
data class HolderBean50013(
    val avatar: String = "",
    val nickname: String = "",
    val time: String = "",
    val openid: String = "",
    val unionid: String = "",
    val step: String = "",
    val wenan: String = ""
): BaseHolderBean(), Parcelable
