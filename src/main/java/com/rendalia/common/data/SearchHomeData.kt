/*
 * Holds search home content: banner list, hot keywords, hot searches and timely searches.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class SearchHomeData(
        val banner_list: List<BannerData>,
        val hot_keyword: List<TimelySearch>,
        val hot_search: List<HotSearch>,
        val timely_search: List<TimelySearch>,
)
