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
