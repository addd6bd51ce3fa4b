/*
 * Serializable holder of share parameters with snake_case names: a main set, a second set prefixed
 * sub_, a task id, and four mutable fields that default to empty strings.
 */
package com.galdavel.theater.view.share

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class JsShareParams(
    val share_type: String?,
    val image_list: List<String>?,
    val share_link: String?,
    val share_title: String?,
    val share_description: String?,
    val share_thumb: String?,

    val sub_share_type: String?,
    val sub_image_list: List<String>?,
    val sub_share_link: String?,
    val sub_share_title: String?,
    val sub_share_description: String?,
    val sub_share_thumb: String?,
    val task_sn:String?,
    var share_tran_link:String?="",
    var share_with_mark:String?="",
    var share_channel:String?="",
    var video_download_url:String?=""
) : Serializable
