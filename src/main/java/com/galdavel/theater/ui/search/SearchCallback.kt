/*
 * Turns the search API response into one emission. A refresh that carries redirect_data ends as a
 * ResultRedirectDataError. Otherwise search_param is saved on the activity for the next page, and
 * search_data is emitted. On refresh a separator bean is first put in, unless material is "1".
 */
package com.galdavel.theater.ui.search

import com.rendalia.common.data.SearchDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ResponseCallback
import io.reactivex.rxjava3.core.ObservableEmitter

class SearchCallback(
    private val isRefresh: Boolean,
    private val emitter: ObservableEmitter<List<BaseHolderBean>>,
    private val activity: SearchResultActivity
) : ResponseCallback<SearchDataResult> {

    override fun onSuccess(data: SearchDataResult) {
        if (isRefresh && data.data?.redirect_data != null) {
            emitter.onError(ResultRedirectDataError(data.data!!.redirect_data!!))
            emitter.onComplete()
            return
        }
        if (isRefresh && data.data?.material != "1") {
            // 在第一个非推荐商品的位置插入分隔项
            val index = data.data?.search_data?.indexOfFirst {
                it is ProductBean && it.is_recommend != "1"
            } ?: -1
            if (index >= 0) {
                data.data?.search_data?.add(index, BaseHolderBean().apply {
                    cell_type = 90_002
                })
            }
        }

        activity.searchParam = data.data?.search_param

        emitter.onNext(data.data?.search_data ?: arrayListOf())
        emitter.onComplete()
    }

    override fun onError(errorMessage: String, code: Int) {
        emitter.onError(RuntimeException(errorMessage))
        emitter.onComplete()
    }
}
