package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MeUserData(
    /** 用户id */
    var id: String?,
    /** 支付宝用户姓名 */
    var alipay_real_name: String?,
    /** 支付宝用户账号 */
    var alipay_userid: String?,
    /** 微信头像 */
    var avatar: String?,
    /** 邀请码 */
    val invitation: String?,
    var isorders: String?,
    /** 代理 id 空为普通用户 */
    val group: String? = "",
    var mobile: String?,
    var nickname: String?,
    /** 加入时间戳  */
    var jointime: Long = 0,
    var openid: String?,
    /** 默认不隐藏id  1是不隐藏 */
    val privacy: Int?,
    val status: String?,
    /** 是否授权淘宝，1=授权 */
    var taobao_bind: Int?,
    val token: String?,
    val unionid: String?,
    var wechat: String?,
    var wechat_code: String?,
    /** 微信号  */
    var team_phone: String?,
    var wx_bind: Int?,
    /** 对公提现绑定 ：非空为已绑定 */
    var company_withdraw_bind: String?,
    /** 对公账号类型 ：1 企业，2个体户 */
    var company_type: String?,
    /** 是否显示法人支付宝信息: 非空则显示 */
    var show_legal_person_alipay: String?,
    /** 10实名认证提现 ，1股票达标实名认证 */
    var real_auth_status: String?,
    /** 对公预留卡提现绑定 ：非空为已绑定 */
    var company_withdraw_card_bind: String?,
    val zone: String?,
    /** 设置密码 */
    val has_modify_pass: String?,
    val pay_types: List<String>?,
    var wxname: String?,// 微信公众号昵称
    var member_id: String?,
    var group_icon: String?,
    var leader_wechat: String?,
    /** 存钱罐认证 ，包含 url:跳转地址 和 status:值为1需要认证 */
    var redirect_data: RedirectData?,
    /** 支付宝人脸识别认证，包含 url:跳转地址 和 status:值为1需要认证 */
    var alipay_face_auth_redirect_data: RedirectData?
):Serializable
