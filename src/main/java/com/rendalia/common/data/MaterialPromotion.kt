/*
 * Carries the promotion data used to share material, and can be passed as either Serializable or
 * Parcelable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties listed here.
 */
@Parcelize
data class MaterialPromotion(
    val password: String,
    val share_url: String,
    val redirect_data: RedirectData,
    var is_wechat: String?,
    var wechat_link: String?,
    var wechat_link_type: String?,
    var wechat_state: String?,
    var promotion_word: String?,
    var word_describe: String?,
) : Serializable, Parcelable
