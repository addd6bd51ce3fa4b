/*
 * Stores small per-key histories of name/value pairs in the default MMKV instance. Each history is
 * saved under the caller's searchType key as a string set of JSON objects with "name" and "value"
 * fields. saveHistory rewrites the set, getHistoryValue looks a name up in it, and removeHistory
 * deletes the whole key.
 */
package com.galdavel.theater.ui.materialcenter.utils

import app.media.createGson
import app.media.removeFirstMatch
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV

/**
 * 搜索历史工具类
 */
object HistoryUtils {
    const val ACTIVITY_TYPE_DATA_KEY = "create_activity_type_data"
    /**
     * Cap on stored entries per key: saving keeps the last 50 in iteration order, while lookup
     * scans only the first 50.
     */
    const val MAX_HISTORY_COUNT = 50

    /**
     * 删除历史记录
     */
    fun removeHistory(searchType: String) {
        MMKV.defaultMMKV().remove(searchType).apply {
            commit()
        }
    }

    /**
     * 获取历史记录值（通过name找到对应的value）
     * @param searchType 历史记录类型
     * @param name 要查找的name
     * @return 对应的value，如果不存在返回null
     */
    fun getHistoryValue(searchType: String, name: String?): String? {
        // Null or empty names return null without reading storage.
        if (name.isNullOrEmpty()) return null
        return try {
            val mmkv = MMKV.defaultMMKV()
            val historySet = mmkv.decodeStringSet(searchType, null, LinkedHashSet::class.java)
            if (historySet.isNullOrEmpty()) {
                return null
            }
            // 限制历史记录不超过最大数量
            val historyList = historySet.toList()
            val limitedList =if(historyList.size > MAX_HISTORY_COUNT) {historyList.subList(0, MAX_HISTORY_COUNT) } else historyList
            limitedList
                .find { item ->
                    val obj = JsonParser.parseString(item).asJsonObject
                    obj.has("name") &&
                            obj.get("name").asString == name
                }?.let { ele ->
                    val obj = JsonParser.parseString(ele).asJsonObject
                    if (obj.has("value")) {
                        obj.get("value").asString
                    } else {
                        null
                    }
                }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 保存历史记录（保存name和value对应数据）
     * @param searchType 历史记录类型
     * @param name 名称
     * @param value 值
     */
    fun saveHistory(searchType: String, name: String?, value: String?) {
        if (name.isNullOrEmpty() || value.isNullOrEmpty()) return
        
        try {
            val historySet: MutableSet<String>? = MMKV
                .defaultMMKV()
                .decodeStringSet(searchType, mutableSetOf(), LinkedHashSet::class.java)
            // 移除已存在的项（如果存在）
            historySet?.removeFirstMatch { item: String ->
                val obj = JsonParser.parseString(item).asJsonObject
                obj.has("name") &&
                        obj.get("name").asString == name
            }

            // 添加新项
            historySet?.add(createGson().toJson(mapOf("name" to name, "value" to value)))

            // 限制历史记录数量
            val historyCount = historySet?.size ?: 0
            if (historyCount > MAX_HISTORY_COUNT) {
                // Keeps entries whose index is at least historyCount minus 50. With 51 entries
                // only index 0, the earliest in iteration order, is dropped, and the new entry,
                // added last, survives.
                val filteredList = historySet!!.filterIndexed { index, _ ->
                    // 只取最后MAX_HISTORY_COUNT条
                    index >= historyCount - MAX_HISTORY_COUNT
                }
                historySet.clear()
                historySet.addAll(filteredList)
            }

            MMKV.defaultMMKV()
                .putStringSet(searchType, historySet)
                .apply {
                    commit()
                }
        } catch (e: Exception) {
        }
    }
}
