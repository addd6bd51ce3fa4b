/*
 * Fetches five startup configurations from the server and publishes each through its own LiveData,
 * keeping a JSON copy of each in the default MMKV store. Every loader follows the same path: on a
 * usable response it posts the data and then writes it to a fixed MMKV key. On an empty response
 * or a request error it reads that key back, parses it with the Gson from createGson and posts the
 * result, or posts null if reading or parsing throws. Data center and material center lists are
 * tagged in place with iType values before posting. The system config loader also records a clock
 * value on the application object, may register a Weixin secret, and stores several extra
 * single-value keys.
 */
package com.galdavel.theater.ui.app

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.media.createGson
import com.tencent.mmkv.MMKV
import com.umeng.socialize.PlatformConfig
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.DataCenterCategory
import com.rendalia.common.data.DataCenterConfigResult
import com.rendalia.common.data.GoodsSearchConfigResult
import com.rendalia.common.data.MaterialCenterCategory
import com.rendalia.common.data.MaterialCenterConfigResult
import com.rendalia.common.data.SearchTitleData
import com.rendalia.common.data.SystemConfigData
import com.rendalia.common.data.SystemConfigResult
import com.rendalia.common.data.config.OrderAllConfigResult
import com.rendalia.common.data.config.OrderPageConfig
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.google.gson.reflect.TypeToken

class ApplicationViewModel : BaseViewModel() {
    /**
     * Although typed as non-null, this holder and the list holders below receive null when the
     * cache fallback throws, so observers must handle null. Because they use postValue, only the
     * last value posted before the main thread runs is delivered.
     */
    val systemConfigLiveData = MutableLiveData<SystemConfigData>()
    val orderConfigLiveData = MutableLiveData<OrderPageConfig?>()
    val materialCenterLiveData =
        MutableLiveData<List<MaterialCenterCategory>>()
    val dataCenterLiveData = MutableLiveData<List<DataCenterCategory>>()
    val searchTitleLiveData = MutableLiveData<List<SearchTitleData>>()

    /**
     * Starts all five requests one after another. Each result arrives through its own callback, so
     * nothing here decides which LiveData updates first or makes one load wait for another.
     */
    fun loadPreloadConfigs() {
        loadSystemConfig()
        loadOrderConfig()
        loadMaterialCenterConfig()
        loadDataCenterConfig()
        loadGoodsSearchConfig()
    }

    /**
     * Loads the data center category tree from /api/stats/getPreLoad with an empty body, using the
     * cache key data_center_config.
     */
    fun loadDataCenterConfig() {
        RetrofitManager.getInstance().post(
            "/api/stats/getPreLoad",
            emptyMap<String, String>(),
            DataCenterConfigResult::class.java,
            object : ResponseCallback<DataCenterConfigResult> {
                override fun onSuccess(t: DataCenterConfigResult) {
                    // The safe-call chain makes this true only when data and category are both
                    // non-null and the list has at least one element, which is what the !!
                    // assertions below rely on.
                    if (!t.data?.category.isNullOrEmpty()) {
                        // Tags are set before posting and before serializing, so observers and the
                        // saved JSON see the same mutated objects.
                        markDataCenterCategories(t.data!!.category!!)
                        dataCenterLiveData.postValue(t.data!!.category)
                        // A failed write is ignored; the fresh list has already been posted, and
                        // only the cache is left stale.
                        try {
                            MMKV.defaultMMKV().putString(
                                "data_center_config",
                                createGson().toJson(t.data!!.category)
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        // An empty or missing category list from a successful call is treated like
                        // a failure and replaced by the last saved list. The cached list is not
                        // passed through markDataCenterCategories again.
                        try {
                            val categoryString =
                                MMKV.defaultMMKV().getString("data_center_config", "")
                            // The anonymous TypeToken subclass keeps the List element type at
                            // runtime, so Gson builds DataCenterCategory items rather than generic
                            // maps.
                            val categoryList =
                                createGson().fromJson<List<DataCenterCategory>>(
                                    categoryString,
                                    object : TypeToken<List<DataCenterCategory>>() {}.type
                                )
                            dataCenterLiveData.postValue(categoryList)
                        } catch (e: Exception) {
                            dataCenterLiveData.postValue(null)
                        }
                    }
                }

                // Same recovery as the empty-response branch: any error, whatever errorMessage and
                // code say, is answered from the cache.
                override fun onError(errorMessage: String, code: Int) {
                    try {
                        val categoryString = MMKV.defaultMMKV().getString("data_center_config", "")
                        val categoryList = createGson().fromJson<List<DataCenterCategory>>(
                            categoryString,
                            object : TypeToken<List<DataCenterCategory>>() {}.type
                        )
                        dataCenterLiveData.postValue(categoryList)
                    } catch (e: Exception) {
                        dataCenterLiveData.postValue(null)
                    }
                }
            })

    }

    /**
     * Walks two levels under each category. A sub row with a non-empty title gets iType 1, and
     * each child row with a non-empty id gets iType 2; rows failing the test keep whatever iType
     * they already had. Example: a sub row titled "Sales" with child ids "a" and "" ends with
     * iType 1, and only the first child is set to 2.
     */
    private fun markDataCenterCategories(list: List<DataCenterCategory>) {
        list.forEach { category ->
            category.sub_rows?.forEach { subRow ->
                if (!subRow.title.isNullOrEmpty()) {
                    subRow.iType = 1
                }
                subRow.child_rows?.forEach { child ->
                    if (!child.id.isNullOrEmpty()) {
                        child.iType = 2
                    }
                }
            }
        }
    }

    /**
     * Material center counterpart of the data center loader, using /api/playlet/getPreLoadLevel
     * and the cache key material_center_config.
     */
    fun loadMaterialCenterConfig() {
        RetrofitManager.getInstance().post(
            "/api/playlet/getPreLoadLevel",
            emptyMap<String, String>(),
            MaterialCenterConfigResult::class.java,
            object : ResponseCallback<MaterialCenterConfigResult> {
                override fun onSuccess(t: MaterialCenterConfigResult) {
                    if (!t.data?.category.isNullOrEmpty()) {
                        // Marking happens before posting, so observers receive tagged rows.
                        markMaterialCenterCategories(t.data!!.category!!)
                        materialCenterLiveData.postValue(t.data!!.category)
                        try {
                            MMKV.defaultMMKV().putString(
                                "material_center_config",
                                createGson().toJson(t.data!!.category)
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            val categoryString =
                                MMKV.defaultMMKV().getString("material_center_config", "")
                            val categoryList =
                                createGson().fromJson<List<MaterialCenterCategory>>(
                                    categoryString,
                                    object : TypeToken<List<MaterialCenterCategory>>() {}.type
                                )
                            materialCenterLiveData.postValue(categoryList)
                        } catch (e: Exception) {
                            materialCenterLiveData.postValue(null)
                        }
                    }
                }

                override fun onError(errorMessage: String, code: Int) {
                    try {
                        val categoryString =
                            MMKV.defaultMMKV().getString("material_center_config", "")
                        val categoryList =
                            createGson().fromJson<List<MaterialCenterCategory>>(
                                categoryString,
                                object : TypeToken<List<MaterialCenterCategory>>() {}.type
                            )
                        materialCenterLiveData.postValue(categoryList)
                    } catch (e: Exception) {
                        materialCenterLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * Same tagging as markDataCenterCategories but one level deeper. Each category's child_rows
     * are tabs, and inside each tab a titled sub row gets iType 1 and a child with an id gets
     * iType 2.
     */
    private fun markMaterialCenterCategories(list: List<MaterialCenterCategory>) {
        list.forEach { category ->
            category.child_rows?.forEach { tab ->
                tab.sub_rows?.forEach { subRow ->
                    if (!subRow.title.isNullOrEmpty()) {
                        subRow.iType = 1
                    }
                    subRow.child_rows?.forEach { child ->
                        if (!child.id.isNullOrEmpty()) {
                            child.iType = 2
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载订单配置
     */
    fun loadOrderConfig() {
        // The cache key here is order_config, and the payload is a single OrderPageConfig object
        // rather than a list.
        RetrofitManager.getInstance().post(
            "/api/order/config",
            emptyMap<String, String>(),
            OrderAllConfigResult::class.java,
            object : ResponseCallback<OrderAllConfigResult> {
                override fun onSuccess(t: OrderAllConfigResult) {
                    // Unlike the list loaders, only null data triggers the cache fallback; a
                    // present but empty config is posted and saved as is.
                    if (t.data != null) {
                        orderConfigLiveData.postValue(t.data)
                        try {
                            val data = createGson().toJson(t.data)
                            MMKV.defaultMMKV().putString("order_config", data)
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            val data = MMKV.defaultMMKV().getString("order_config", "")
                            // A single-object parse needs no TypeToken because the class carries
                            // the full type.
                            val config = createGson().fromJson(data, OrderPageConfig::class.java)
                            orderConfigLiveData.postValue(config)
                        } catch (e: Exception) {
                            orderConfigLiveData.postValue(null)
                        }
                    }
                }

                override fun onError(errorMessage: String, code: Int) {
                    try {
                        val data = MMKV.defaultMMKV().getString("order_config", "")
                        val config = createGson().fromJson(data, OrderPageConfig::class.java)
                        orderConfigLiveData.postValue(config)
                    } catch (e: Exception) {
                        orderConfigLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * 加载商品搜索配置
     */
    fun loadGoodsSearchConfig() {
        // Reads the search page titles nested at data.search_page_config.data and caches them
        // under search_item_config.
        RetrofitManager.getInstance().post(
            "/api/goods/config",
            emptyMap<String, String>(),
            GoodsSearchConfigResult::class.java,
            object : ResponseCallback<GoodsSearchConfigResult> {
                override fun onSuccess(t: GoodsSearchConfigResult) {
                    // True only when every link of the chain is non-null and the list has at least
                    // one entry; otherwise the cached list is used.
                    if (t.data?.search_page_config?.data.isNullOrEmpty().not()) {
                        searchTitleLiveData.postValue(t.data?.search_page_config?.data)

                        try {
                            MMKV.defaultMMKV().putString(
                                "search_item_config",
                                createGson().toJson(t.data?.search_page_config?.data)
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            val titleString =
                                MMKV.defaultMMKV().getString("search_item_config", "")
                            val titleList = createGson().fromJson<List<SearchTitleData>>(
                                titleString,
                                object : TypeToken<List<SearchTitleData>>() {}.type
                            )
                            searchTitleLiveData.postValue(titleList)
                        } catch (e: Exception) {
                            searchTitleLiveData.postValue(null)
                        }
                    }
                }

                override fun onError(errorMessage: String, code: Int) {
                    try {
                        val titleString = MMKV.defaultMMKV().getString("search_item_config", "")
                        val titleList = createGson().fromJson<List<SearchTitleData>>(
                            titleString,
                            object : TypeToken<List<SearchTitleData>>() {}.type
                        )
                        searchTitleLiveData.postValue(titleList)
                    } catch (e: Exception) {
                        searchTitleLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * Loads the system config. Besides posting and caching it, a successful call updates
     * application-wide state that other code may read.
     */
    fun loadSystemConfig() {
        RetrofitManager.getInstance().post(
            "/api/system/config", emptyMap<String, String>(), SystemConfigResult::class.java,
            object : ResponseCallback<SystemConfigResult> {
                // The clock value is written on every success, before the data check, so it is
                // refreshed even when data is null. Example: an elapsedRealtime of 9,000,000 ms
                // and a timestamp of 1,000 s give 9,000,000 − 1,000,000 = 8,000,000.
                override fun onSuccess(t: SystemConfigResult) {
                    // Offset between local elapsed time and the server timestamp (seconds)
                    YbBaseApplication.getInstance().timeMillis =
                        SystemClock.elapsedRealtime() - t.timestamp * 1000
                    if (t.data != null) {
                        systemConfigLiveData.postValue(t.data)

                        // Registration runs only for a non-empty secret, so an earlier
                        // registration stays in place when the server sends none. Any exception
                        // from the SDK is swallowed.
                        if (t.data?.rendalia_config?.wx_secret.isNullOrEmpty().not()) {
                            try {
                                PlatformConfig.setWeixin(
                                    "WX_APP_ID_PLACEHOLDER",
                                    t.data?.rendalia_config?.wx_secret
                                )
                            } catch (e: Exception) {
                            }
                        }
                        // All writes share one try block, so if one throws, the keys after it are
                        // not written for this response.
                        try {
                            MMKV.defaultMMKV().putString(
                                "system_config",
                                createGson().toJson(t.data)
                            )
                            MMKV.defaultMMKV().putString(
                                "baoliao_tab_icon_config",
                                t.data?.insider_tab_icon
                            )
                            // safety_key is written only when sign_key is present; otherwise the
                            // previously stored key is kept.
                            t.data?.sign_key?.let {
                                MMKV.defaultMMKV().putString("safety_key", it)
                            }
                            // These two keys are overwritten with an empty string when the server
                            // omits them, clearing any earlier value.
                            MMKV.defaultMMKV().putString(
                                "common_auth_url",
                                t.data?.common_auth_url ?: ""
                            )
                            MMKV.defaultMMKV().putString(
                                "company_bank_select",
                                t.data?.company_bank_select ?: ""
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            val data = MMKV.defaultMMKV().getString("system_config", "")
                            val config = createGson().fromJson(data, SystemConfigData::class.java)
                            systemConfigLiveData.postValue(config)
                        } catch (e: Exception) {
                            systemConfigLiveData.postValue(null)
                        }
                    }
                }

                // Errors fall back to the cached system_config JSON. The clock value and the
                // separately stored keys are left untouched on this path.
                override fun onError(errorMessage: String, code: Int) {
                    try {
                        val data = MMKV.defaultMMKV().getString("system_config", "")
                        val config = createGson().fromJson(data, SystemConfigData::class.java)
                        systemConfigLiveData.postValue(config)
                    } catch (e: Exception) {
                        systemConfigLiveData.postValue(null)
                    }
                }

            })

    }
}
