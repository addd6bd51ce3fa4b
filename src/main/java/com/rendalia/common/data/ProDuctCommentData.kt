/*
 * Holds one product comment as a holder item: its text, date, avatar URL, image URLs and user
 * nickname.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean

@Keep
data class ProDuctCommentData(
    val commentContent: String,
    val commentDate: String,
    val headPicUrl: String,
    val images: List<String>,
    val userNick: String,
) : BaseHolderBean()
