/*
 * Keeps per-key lists of recent search terms in default MMKV as insertion-ordered string sets,
 * with the newest at the tail. addHistory moves a repeated term to the end and trims the oldest
 * entries past MAX_SIZE. getHistory reads them back in stored order. Callers pass a key such as
 * SEARCH_TYPE or DATA_TYPE.
 */
package com.galdavel.theater.util

import com.tencent.mmkv.MMKV

object SearchHistoryUtil {
    const val SEARCH_TYPE = "search_history"

    const val DATA_TYPE = "data_search_history"

    const val MAX_SIZE = 15

    fun removeHistory(searchType: String) {
        MMKV.defaultMMKV().remove(searchType).commit()
    }

    /**
     * Returns null when the key is missing, the set is empty, or decoding fails. If more than
     * MAX_SIZE entries are stored, only the first MAX_SIZE are returned.
     */
    fun getHistory(searchType: String): List<String>? {
        try {
            //返回的Set已按插入顺序排序
            val decodeStringSet = MMKV.defaultMMKV()
                .decodeStringSet(searchType, null, LinkedHashSet::class.java)
            if (decodeStringSet == null || decodeStringSet.isEmpty()) {
                return null
            } else {
                if (decodeStringSet.size > MAX_SIZE) {
                    return decodeStringSet.toList().subList(0, MAX_SIZE)
                }
                return decodeStringSet.toList()
            }
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Null or empty terms are ignored, and storage errors are swallowed.
     */
    fun addHistory(searchType: String, str: String?) {
        if (str.isNullOrEmpty()) {
            return
        }
        try {
            //返回的Set已按插入顺序排序
            var decodeStringSet: MutableSet<String>? = MMKV.defaultMMKV()
                .decodeStringSet(searchType, LinkedHashSet<String>(), LinkedHashSet::class.java)
            if (decodeStringSet?.contains(str) == true) {
                //移除再添加，尾部为最新
                decodeStringSet.remove(str)
            }
            decodeStringSet?.add(str)

            val size = decodeStringSet?.size ?: 0
            // Example: with 15 stored and a new term added, size is 16, so only indices 1–15 are
            // kept and the oldest entry is dropped.
            if (size > MAX_SIZE) {
                val newest = ArrayList<String>()
                decodeStringSet?.forEachIndexed { index, s ->
                    run {
                        if (index >= size - MAX_SIZE) {
                            newest.add(s)
                        }
                    }
                }
                decodeStringSet = LinkedHashSet<String>(newest)
            }

            MMKV.defaultMMKV().putStringSet(searchType, decodeStringSet).commit()
        } catch (_: Exception) {
        }
    }
}
