package com.rendalia.common.data

import java.io.Serializable

/**
 * 跳转的数据
 * @param needInterceptClipboard String? 是否需要拦截剪切板读取
 */
data class RedirectData(
    var link: String? = "",

    // 跳转类型
    var link_type: String? = "",

    var sub_type: String? = "",

    var link_val: Map<String, Any>? = null,

    // 返回的页面title
    val link_title: String? = "",

    // 是否需要登录的标志
    var need_login: String? = "0",

    // 一些额外信息
    var extra: String? = null,

    // 是否需要拦截剪切板读取
    var needInterceptClipboard: String? = "0",

    // 是否为转链（剪切板识别失败时打开的转链页传 "1"）
    var if_convert: String? = null,
) : Serializable
