package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

/**
 * 搜索完成后
 */
data class SearchData(
        val search_data: MutableList<BaseHolderBean>?,
        val material: String?,
        val search_param: String?,
        val redirect_data: RedirectData?,
)
