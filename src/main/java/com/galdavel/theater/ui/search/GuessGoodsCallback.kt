/*
 * Turns the guessGoods HTTP callback into one Rx emission. A non-empty result sets the activity's
 * isShowGuessLike flag, so later load-more pages come from this source. On refresh it also puts a
 * header bean first, and it emits the list, or an empty list when the data is null.
 */
package com.galdavel.theater.ui.search

import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ResponseCallback
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * 猜你喜欢商品数据回调
 */
class GuessGoodsCallback(
    private val activity: SearchResultActivity,
    private val isRefresh: Boolean,
    private val emitter: ObservableEmitter<List<BaseHolderBean>>
) : ResponseCallback<ListDataResult> {

    override fun onSuccess(data: ListDataResult) {
        if (data.data.isNullOrEmpty().not()) {
            activity.isShowGuessLike = true
            if (isRefresh) {
                // The header goes in at index 0 only on refresh, so it shows once, above the first
                // page.
                BaseHolderBean().apply {
                    cell_type = 90_007
                }.let {
                    data.data?.add(0, it)
                }
            }
        }

        emitter.onNext(data.data ?: arrayListOf())
        emitter.onComplete()
    }

    override fun onError(errorMessage: String, code: Int) {
        emitter.onError(RuntimeException(errorMessage))
        emitter.onComplete()
    }
}
