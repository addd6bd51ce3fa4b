package com.rendalia.common.data.home

import com.rendalia.common.data.TimelySearch

/**
 * 	功能： 通用搜索附加数据
 *	关键词 hot_keyword
 *	名称 name
 *	内容	content
 *
 */
class ItemSearchCommonBean(
    val hot_keyword: List<TimelySearch>,
    val name: String,
    val content: Int
)
