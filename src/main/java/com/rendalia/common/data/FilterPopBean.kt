/*
 * Models one filter option that nests options of its own type in child_rows and carries a
 * selection flag and advertisement ids; Gson maps is_multi and is_all onto the two string flags.
 */
package com.rendalia.common.data

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterPopBean(
    var id: String? = "",
    var type: String? = "",
    var title: String? = "",
    var child_rows: MutableList<FilterPopBean>? = mutableListOf(),
    var advertisement_ids: List<String>? = listOf(),
    var isSelected: Boolean = false,
    @SerializedName("is_multi")
    var isMulti: String = "",
    @SerializedName("is_all")
    var isAll: String = "",
) : Serializable, Parcelable, MultiItemEntity {

    // Item view type for the multi-type adapter; not written to the parcel.
    var iType: Int = 1

    /**
     * The adapter reads iType through this, so changing iType switches the item's layout.
     */
    override val itemType: Int
        get() = iType
}
