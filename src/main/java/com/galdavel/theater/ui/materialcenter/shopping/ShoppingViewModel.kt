/*
 * Loads the screen's data by posting an empty parameter map to a fixed endpoint and publishes the
 * outcome in data. A failure becomes a HomeIndexResult built with null and carrying the error
 * message, so observers receive one value per request either way.
 */
package com.galdavel.theater.ui.materialcenter.shopping

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.HomeIndexResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager

class ShoppingViewModel : BaseViewModel() {

    val data = MutableLiveData<HomeIndexResult>()

    fun requestData() {
        val map = emptyMap<String, String>()
        RetrofitManager.getInstance().post(
            "/api/portal/cpsscreen",
            map,
            HomeIndexResult::class.java,
            object : ResponseCallback<HomeIndexResult> {
                override fun onError(errorMessage: String, requestCode: Int) {
                    data.postValue(HomeIndexResult(null).apply {
                        message = errorMessage
                    })
                }

                override fun onSuccess(result: HomeIndexResult) {
                    // postValue hands the value to the main thread; if several arrive first, only
                    // the latest is delivered.
                    data.postValue(result)
                }
            }
        )
    }


}
