package com.galdavel.theater.ui.home.view

import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.http.ResponseCallback

class QuickSearchCallback(val dialog: YbAiTranLinkMultiDialog) : ResponseCallback<QuickSearchResult>{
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
