package com.galdavel.theater.ui.settings

import app.media.ToastUtil
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback

/**
 * Reply to the "撤回个人信息" logout (logout_all = 1): once the server has withdrawn the data,
 * everything stored locally is cleared and the app starts again; a failure only shows its message.
 */
class LogoutResponseCallback(private val activity: SettingsActivity) : ResponseCallback<ApiResponse> {

    override fun onSuccess(t: ApiResponse) {
        activity.clearAllData()
    }

    override fun onError(errorMsg: String, errorCode: Int) {
        ToastUtil.show(errorMsg)
    }
}
