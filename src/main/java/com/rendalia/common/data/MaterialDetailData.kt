/*
 * Holds one material's details as a plain data class with no behaviour of its own. It carries
 * times, media and zip references, a chapter list, seven nullable proportion slots, tags and
 * promotion entries, and nullable WeChat promotion fields. Callers read the fields directly. Only
 * the fields from is_wechat_special onward are var, so only they can change after construction.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.HolderBean1003
import java.io.Serializable

/**
 * The generated equals, hashCode and copy use every constructor property, including the var
 * fields. Changing one of those after storing the object in a hash-based collection changes its
 * hash. Java serialization throws if any referenced object is not itself Serializable.
 */
data class MaterialDetailData(
    val create_time: String,
    val description: String,
    val icon_url: String,
    val task_settle_type: String,
    val type: String,
    val material: String,
    val material_zip: String,
    val material_type: String,
    val material_list: List<ChapterData>,
    val name: String,
    val online_time: String,
    val platform: String,
    val playlet_id: String,
    val playlet_type: String,
    val proportion_1: MaterialProportion?,
    val proportion_2: MaterialProportion?,
    val proportion_3: MaterialProportion?,
    val proportion_4: MaterialProportion?,
    val proportion_5: MaterialProportion?,
    val proportion_6: MaterialProportion?,
    val proportion_7: MaterialProportion?,
    val sub_name: String,
    val tag_list: List<String>,
    val update_time: String,
    val promotion_list: List<Map<String, String>>,
    //非必传
    val tutorial_redirect_data: RedirectData?,
    val hot_content: String?,
    // 微信推广的字段
    var is_wechat_special: String?,
    var wechat_link: String?,// 微信推广链接：可能为空
    var wechat_link_type: String?,// 微信推广链接的类型
    var wechat_state: String?,
    var promotion_word: String?,
    var word_describe: String?,
    var hot_movie: HolderBean1003?,
    var notice: String?
) : Serializable
