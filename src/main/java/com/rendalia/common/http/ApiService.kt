package com.rendalia.common.http

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The raw calls RetrofitManager makes; it parses the {code, message, data} envelope itself.
 */
interface ApiService {

    @GET
    fun get(@Url url: String, @QueryMap params: Map<String, String>): Call<ResponseBody>

    /**
     * [extra] is the account token sent instead of the current user's (CommonParamsInterceptor
     * keeps a token already on the request).
     */
    @GET
    fun getWithExtra(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @Header("x-auth-token") extra: String?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBody>
}
