package com.galdavel.theater.ui.home.view

import com.rendalia.common.data.home.QuickSearchData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.http.ResponseCallback

// Refreshes the dialog with the search result fetched after login
class QuickSearchCallback(val dialog: YbAiTranLinkDialog) :
    ResponseCallback<QuickSearchResult> {
    override fun onSuccess(quickSearchResult: QuickSearchResult) {
        val mData: QuickSearchData? = quickSearchResult.data
        // A null payload or an error leaves the dialog showing its earlier data.
        if (mData != null) {
            dialog.quickSearchData = mData
            dialog.initView()
        }
    }

    override fun onError(errorMessage: String, code: Int) {

    }
}

// Refreshes the multi-result dialog with the search result fetched after login
class QuickSearchMultiCallback(val dialog: YbAiTranLinkMultiDialog) : ResponseCallback<QuickSearchResult>{
    override fun onSuccess(data: QuickSearchResult) {
        // A null payload keeps the current list; otherwise the dialog rebinds.
        data.data?.let {
            dialog.quickSearchData = it
            dialog.initView()
        }
    }

    override fun onError(errorMessage: String, statusCode: Int) {

    }
}
