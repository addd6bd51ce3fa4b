/*
 * Parcelable and Serializable form entry whose type string sets both its list item type and which
 * four fields must be filled to count as complete.
 */
package com.rendalia.common.data

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class CpaApplicationData(
    var type: String, // 1: 抖音，2:番茄, 3:七猫
    var isRepeat: String = "2", // 是否重新填写
    var nickname: String = "", // 账号昵称
    var fans: String = "", // 粉丝数
    var uid: String = "", // uid
    var did: String = "", // did
    var keyword: String = "", // 解析入口
    var bookId: String = "", // 书籍id
    var bookName: String = "", // 书籍名称
    var bookAuthor: String = "" // 作者
) : Serializable, Parcelable, MultiItemEntity {
    /**
     * A blank type gives item type 0; otherwise toInt() parses it, so "2" gives 2 and non-numeric
     * text throws NumberFormatException.
     */
    override val itemType: Int = if (type.isEmpty()) 0 else type.toInt()

    fun isNotEmpty(): Boolean {
        // Type "1" needs all four account fields; any other type, blank included, needs all four
        // book fields, so type "2" with an empty bookId returns false.
        return if (type == "1") {
            nickname.isNotEmpty() && fans.isNotEmpty() && uid.isNotEmpty() && did.isNotEmpty()
        } else {
            keyword.isNotEmpty() && bookId.isNotEmpty() && bookName.isNotEmpty() && bookAuthor.isNotEmpty()
        }
    }
}
