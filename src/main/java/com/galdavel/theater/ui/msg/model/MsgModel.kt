/*
 * Fetches message data from the server with RetrofitManager POST calls and publishes the results
 * as LiveData. The two category fetches write into long-lived fields that screens observe, and
 * they post null on error. The notice fetch instead returns a new LiveData for each call. Its
 * callback turns errors into an ApiResponse that carries only the message.
 */
package com.galdavel.theater.ui.msg.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.msg.MsgCategoryData
import com.rendalia.common.data.msg.MsgCategoryResult
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager

class MsgModel : BaseViewModel() {
    /**
     * Posts null after a failed fetch, so observers must handle a missing category.
     */
    var messageCategory = MutableLiveData<MsgCategoryData?>()
    var userNoticeType = MutableLiveData<MsgCategoryData?>()

    fun fetchUserNoticeType() {
        RetrofitManager.getInstance().post(
            "/api/user/userNoticeType",
            mapOf(),
            MsgCategoryResult::class.java,
            object : ResponseCallback<MsgCategoryResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    // postValue can be called from any thread; the value reaches observers later
                    // on the main thread.
                    userNoticeType.postValue(null)
                }
                override fun onSuccess(t: MsgCategoryResult) {
                    userNoticeType.postValue(t.data)
                }
            }
        )
    }

    fun fetchMessageCategory() {
        RetrofitManager.getInstance().post(
            "/api/system/messageCategory",
            mapOf(),
            MsgCategoryResult::class.java,
            object : ResponseCallback<MsgCategoryResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    messageCategory.postValue(null)
                }
                override fun onSuccess(t: MsgCategoryResult) {
                    messageCategory.postValue(t.data)
                }
            }
        )
    }

    /**
     * Each call makes its own LiveData, so callers must observe the returned object. For example,
     * (null, true) sends check_value=1 and type as an empty string.
     */
    fun fetchUserNotice(type: String?, checkValue: Boolean): LiveData<ApiResponse> {
        val resultLiveData = MutableLiveData<ApiResponse>()
        val params = mutableMapOf<String, String>()
        params["check_value"] = if (checkValue) "1" else "0"
        params["type"] = type ?: ""
        RetrofitManager.getInstance().post(
            "/api/user/userNotice",
            params,
            ApiResponse::class.java,
            LiveDataCallback(resultLiveData)
        )
        return resultLiveData
    }

    private class LiveDataCallback(
        private val liveData: MutableLiveData<ApiResponse>
    ) : ResponseCallback<ApiResponse> {
        override fun onError(errorMessage: String, errorCode: Int) {
            // Observers get one type for both outcomes; the error code is dropped and only message
            // is set.
            val errorApiResponse = ApiResponse()
            errorApiResponse.message = errorMessage
            liveData.postValue(errorApiResponse)
        }
        override fun onSuccess(t: ApiResponse) {
            liveData.postValue(t)
        }
    }
}
