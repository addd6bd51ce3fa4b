package com.rendalia.common.data

/**
 * One material entry: type "3" is a picture whose URL is msg_content, otherwise msg_content is
 * text.
 */
data class MaterialBean(
    val msg_content: String? = "",
    val type: String? = "",
)
