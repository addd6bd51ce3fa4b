package com.rendalia.common.data

import java.io.Serializable

//小程序相关
data class MiniConfig(
    val path: String = "",
    val app_id: String = "",
    val miniprogram_username: String = "",
    val miniprogram_type: String = "",
    val is_mini_first: String = ""
) : Serializable
