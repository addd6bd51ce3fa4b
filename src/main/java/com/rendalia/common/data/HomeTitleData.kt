/*
 * Serializable home title or tab entry, kept from shrinking. Most fields are read-only with empty
 * or null defaults, while index, icon_url, name, type and tab_link can change after construction.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class HomeTitleData() : Serializable {
    /**
     * Runs the no-arg constructor first, so only name differs from the defaults.
     */
    constructor(name: String) : this() {
        this.name = name
    }

    val banner_list: List<BannerData>? = null
    val child_rows: List<ChildRowXX>? = null
    var index = 0
    val id: String = ""
    val image: String = ""
    var icon_url: String? = ""
    val is_parent: String = ""
    var name: String = ""
    val pid: String = ""
    var type: String = ""
    var tab_link: String = ""
}
