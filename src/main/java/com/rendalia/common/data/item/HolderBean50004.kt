/*
 * Holds one order-and-earnings record for display: buyer profile, goods, prices, commission and
 * subsidies, order timestamps, status and tags. Every value is kept as a string or a list, and the
 * class extends BaseHolderBean as a mutable data class.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Each property defaults to an empty string or an empty list, so an instance built with no
 * arguments holds no nulls. Every property is still nullable and mutable, though, so readers must
 * handle null after a value is assigned. The annotation ties the number 50004 to this class.
 */
@CellType(50004)
data class HolderBean50004(
    var avatar: String? = "", // 头像
    var group_icon: String? = "",
    var commission: String? = "", // 收益
    var deposit_price: String? = "", // 定金
    var goods_id: String? = "",
    var goods_img_url: String? = "", // 商品图片
    var goods_title: String? = "", // 商品名称
    var app_name: String? = "",
    var platform_icon: String? = "", // 平台图标
    var qudao_type_icon: String? = "", // 渠道类型
    var mobile: String? = "",
    var nickname: String? = "", // 昵称
    var order_create_at: String? = "", // 下单时间
    var order_finish_at: String? = "", // 完成时间
    var order_invalid_at: String? = "", // 失效时间
    var order_sync_at: String? = "", // 同步时间
    var order_pay_at: String? = "", // 付款时间
    var order_id: String? = "",
    var order_price: String? = "", // 付款价
    var relation_title: String? = "", // 关系名称
    var tag_title: String? = "", // 标签名称
    var tag_text: String? = "",
    var status: String? = "",
    var status_name: String? = "",
    var subsidy_data: List<SubsidyData>? = listOf(),
    var id_list: List<KeyValueData>? = listOf(),
    var subsidy_commission: String? = "", // 补贴收益
    var is_privacy: String? = "", // 是否隐私
    var client_card_type: String? = "",
    var view_count: String? = "", // 浏览次数
    var promotion_type_name: String? = "", // 推广类型
    var violation_reason: String? = "", // 违规原因
    var value_data: List<String>? = listOf(),
) : BaseHolderBean()
