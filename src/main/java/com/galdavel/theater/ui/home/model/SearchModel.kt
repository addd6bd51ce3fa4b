/*
 * Holds two LiveData streams fed by asynchronous requests: search ads come through
 * RetrofitManager's callback API, and keyword suggestions come through a raw-body call that is
 * parsed with Gson. Both results are delivered with postValue from the callbacks, so observers
 * receive them on the main thread. A failure still posts a value: ads get an error-carrying
 * result, and suggestions get null, so observers must handle both shapes.
 */
package com.galdavel.theater.ui.home.model

import androidx.lifecycle.MutableLiveData

import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.SearchHomeResult
import com.rendalia.common.data.SearchSuggestionResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager

import app.media.createGson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchModel : BaseViewModel() {

    var homeResult: MutableLiveData<SearchHomeResult?> = MutableLiveData()

    var suggestionResult: MutableLiveData<SearchSuggestionResult?> =
        MutableLiveData()

    fun loadSearchAds() {
        // The ads request sends no parameters, only an empty map.
        val map= HashMap<String,String>()
        //发起网络请求
        RetrofitManager.getInstance().post("/api/goods/searchads", map, SearchHomeResult::class.java, object : ResponseCallback<SearchHomeResult>{
            override fun onSuccess(t: SearchHomeResult) {
                homeResult.postValue(t)
            }

            override fun onError(errorMessage: String, code: Int) {
                // Failure is reported as a SearchHomeResult built from null plus the error message
                // and code, so observers tell failure apart by those fields rather than by a null
                // value.
                val res = SearchHomeResult(null)
                res.message=errorMessage
                res.code=code
                homeResult.postValue(res)
            }
        })
    }

    fun loadSuggestions(keyword: String) {
        val topApiService = RetrofitManager.getInstance().apiService
        // The query goes as the "q" parameter on a full URL that already carries code=utf-8; the
        // system property suggest.url points it elsewhere (the stand-in server).
        topApiService.get((System.getProperty("suggest.url") ?: "https://suggest.taobao.com/sug") + "?code=utf-8", mapOf("q" to keyword))
            .enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    // A network failure posts null, the same as a parse failure below.
                    suggestionResult.postValue(null)
                }

                override fun onResponse(
                    call: Call<okhttp3.ResponseBody>, response: Response<okhttp3.ResponseBody>
                ) {
                    try {
                        // Retrofit gives a null body for non-2xx responses, and that becomes an
                        // empty string here so the parse still runs; text that Gson cannot read
                        // throws and ends in the catch, which posts null.
                        val responseText = response.body()?.string() ?: ""
                        val suggestionResponse =
                            createGson().fromJson(responseText, SearchSuggestionResult::class.java)
                        suggestionResult.postValue(suggestionResponse)
                    } catch (e: Exception) {
                        suggestionResult.postValue(null)
                    }
                }
            })
    }
}
