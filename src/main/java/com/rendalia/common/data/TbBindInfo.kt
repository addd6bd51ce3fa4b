package com.rendalia.common.data

/**
 * Taobao authorisation of the user. It counts as authorised when relation_id is neither empty nor
 * "0".
 */
data class TbBindInfo(
    val account_name: String? = "",
    val relation_id: String? = "",
)
