/*
 * Collects the nullable parts of the user page, and bannerDisplayList may also hold null entries.
 */
package com.rendalia.common.data

/**
 * Only the last five fields are var and can be replaced after creation.
 */
data class UserPageData(
    val menuList: List<MeToolData>?,
    val orderMenuList: List<Data>?,
    val shareAreaInfo: List<ShareInfoData>?,
    val bannerDisplayList: List<BannerData?>?,
    var popAd: MePopData?,//弹窗广告
    var signIcon: MePopData?,//签到图标
    var iconList: UserPageIconListData?,
    var upGrade: UpGradeData?,//升级图标
    var switch_state: String?,
)
