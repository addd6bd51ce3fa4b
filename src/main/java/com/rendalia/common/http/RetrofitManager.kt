/*
 * Wraps one lazily built Retrofit service in a process-wide singleton and offers callback, RxJava
 * Single and coroutine entry points that all pass through the private enqueueCall. Each entry
 * point drops null parameter values, sends the request through ApiService, and hands the raw
 * ResponseBody call to enqueueCall. enqueueCall parses the JSON envelope, branches on its integer
 * code and reports the outcome to a ResponseCallback. Several codes also show dialogs through
 * DialogDataShower or post an EventBus event after the callback gets its error. configureClient
 * must run before apiService is first read, because the lazy initializer builds the client from
 * okHttpClientBuilder.
 */
package com.rendalia.common.http

import com.google.gson.JsonParser
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.CommonNetDialogButtonData
import com.rendalia.common.data.CommonNetDialogData
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.TipData
import navigation.DialogDataShower
import event.ZfbBindingEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.Proxy
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.media.createGson

class RetrofitManager private constructor() {

    companion object {
        /**
         * Cached singleton, created by the first getInstance call and returned by every later one.
         */
        private var manager: RetrofitManager? = null

        /** The same as getInstance(), for callers that read it as a property. */
        @get:JvmName("instance")
        val instance: RetrofitManager
            get() = getInstance()

        /** The server; the system property api.base.url points it elsewhere (the stand-in server). */
        val apiBaseUrl: String = System.getProperty("api.base.url") ?: "https://app.shop.example"

        const val h5BaseUrl = "https://h5.shop.example"

        const val host = "app.shop.example"

        /**
         * Assigned only through configureClient; reading it before that throws
         * UninitializedPropertyAccessException, which the apiService initializer would hit.
         */
        lateinit var okHttpClientBuilder: OkHttpClient.Builder

        @JvmStatic
        fun getInstance(): RetrofitManager {
            if (manager == null) {
                manager = RetrofitManager()
            }
            return manager!!
        }

        /**
         * Stores the builder that apiService later builds; outside debug builds it also sets
         * Proxy.NO_PROXY, so requests ignore any system proxy setting.
         */
        fun configureClient(okHttpClientBuilder: OkHttpClient.Builder) {
            this.okHttpClientBuilder = okHttpClientBuilder
            if (!YbBaseApplication.getInstance().isDebug()) {
                this.okHttpClientBuilder.proxy(Proxy.NO_PROXY)
            }
        }
    }

    /**
     * Built once, on first access, from whatever okHttpClientBuilder holds at that moment; a later
     * configureClient call does not change an already created service.
     */
    val apiService: ApiService by lazy {
        val okHttpClient = okHttpClientBuilder.build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .baseUrl(apiBaseUrl)
            .build()
        retrofit.create(ApiService::class.java)
    }

    fun <T : Any> get(url: String, params: Map<String, String?>, cls: Class<T>?, callback: ResponseCallback<T>?) {
        // Copies only non-null entries, so {a=1, b=null} is sent as {a=1}.
        val real: MutableMap<String, String> = mutableMapOf()
        params.forEach {
            if (it.value != null) {
                real[it.key] = it.value as String
            }
        }
        val call = apiService.get(url, real)
        enqueueCall(call = call, cls = cls, callback = callback)
    }

    fun <T : Any> getWithExtra(url: String, params: Map<String, String?>, extra: String?, cls: Class<T>?, callback: ResponseCallback<T>?) {
        val real: MutableMap<String, String> = mutableMapOf()
        params.forEach {
            if (it.value != null) {
                real[it.key] = it.value as String
            }
        }
        // extra is passed to the service unchanged, null included, after the same null filtering
        // as get.
        enqueueCall(apiService.getWithExtra(url, real, extra), cls, callback)
    }

    fun <T : Any> post(url: String, params: Map<String, Any?>, cls: Class<T>?, callback: ResponseCallback<T>?) {
        val real: MutableMap<String, String> = mutableMapOf()
        params.forEach {
            if (it.value != null) {
                // Non-null values become strings through toString, so 5 is sent as "5" and true as
                // "true".
                real[it.key] = it.value.toString()
            }
        }
        enqueueCall(apiService.post(url, real), cls, callback)
    }

    /**
     * Wraps a request sent through apiService.post in a Single that subscribes on the IO scheduler
     * and delivers its result on the Android main thread.
     */
    fun <T : Any> getSingle(url: String, params: Map<String, Any?>, cls: Class<T>?): Single<T> {
        return Single.create<T> { emitter ->
            val real: MutableMap<String, String> = mutableMapOf()
            params.forEach {
                if (it.value != null) {
                    real[it.key] = it.value.toString()
                }
            }
            val call = apiService.post(url, real)
            // Disposing the Single cancels the underlying HTTP call.
            emitter.setCancellable { call.cancel() }
            enqueueCall(call, cls, object : ResponseCallback<T> {
                override fun onError(errorMessage: String, errCode: Int) {
                    // tryOnError drops an error that arrives after disposal instead of routing it
                    // to the global RxJava error handler; the server's errCode is not kept.
                    emitter.tryOnError(RuntimeException(errorMessage))
                }

                override fun onSuccess(t: T) {
                    emitter.onSuccess(t)
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 协程方式 POST 请求, 返回 [NetResult]
     * @param url 请求地址
     * @param map 请求参数
     * @param cls 返回值类型
     */
    suspend fun <T : Any> postCoroutines(url: String, map: Map<String, Any>, cls: Class<T>?): NetResult<T> {
        // Suspends until enqueueCall reports back; errors resume with NetResult.Error carrying the
        // message and code, and success resumes with NetResult.Success.
        return suspendCancellableCoroutine { continuation ->
            val real: MutableMap<String, Any> = mutableMapOf()
            map.forEach {
                if (it.value != null) {
                    real[it.key] = it.value
                }
            }
            val call = apiService.post(url, real)
            enqueueCall(call, cls, object : ResponseCallback<T> {
                override fun onError(errorMessage: String, errCode: Int) {
                    continuation.resume(NetResult.Error(errorMessage, errCode))
                }

                override fun onSuccess(t: T) {
                    continuation.resume(NetResult.Success(t))
                }
            })
            // Cancelling the coroutine cancels the HTTP call as well.
            continuation.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    /**
     * Every call in this class leaves showExceptionMessage false, so failures report the fixed
     * default message rather than exception or error-body text.
     */
    private fun <T : Any> enqueueCall(
        call: Call<ResponseBody>,
        cls: Class<T>?,
        callback: ResponseCallback<T>?,
        showExceptionMessage: Boolean = false,
    ) {
        val finCallback = object : Callback<ResponseBody> {

            // Transport-level failure: reports code -1, and any exception thrown by the callback
            // is swallowed.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                try {
                    var errorMsg = "网络请求失败"
                    if (showExceptionMessage && !t.message.isNullOrEmpty()) {
                        errorMsg = t.message!!
                    }
                    callback?.onError(errorMsg, -1)
                } catch (e: Exception) {
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Assigned only in the success branch; every other path returns first, which lets
                // this val be definitely assigned before onSuccess.
                val netReseponseInfo: T
                try {
                    val body = response.body()
                    val json = body?.string() ?: ""
                    // A result that is not a JSON object, such as an array or primitive, goes to
                    // the else branch below; malformed text throws and lands in the outer catch.
                    val result = JsonParser.parseString(json)
                    if (result.isJsonObject) {
                        val jsonObject = result.asJsonObject
                        // A missing code gives null and falls to the else branch; a code that is
                        // not a number throws and is caught below.
                        val code = jsonObject.get("code")?.asInt
                        val message = jsonObject.get("message")?.asString
                        when (code) {
                            // The whole envelope, not only its data field, is deserialized into
                            // cls, so cls must model the code, message and data layout.
                            1, 1010 -> {
                                val temp = jsonObject.get("data")?.toString()
                                // Empty or missing data is dropped before parsing
                                if (temp == "[]" || temp == "{}" || temp.isNullOrEmpty() || temp == "\"\"") {
                                    // Removing the key keeps an empty array, object or string from
                                    // clashing with the type declared for data in cls; the field
                                    // keeps whatever Gson leaves for an absent key.
                                    jsonObject.remove("data")
                                }
                                // A null from Gson is reported as the default failure rather than
                                // passed to onSuccess.
                                netReseponseInfo = createGson().fromJson(jsonObject, cls) ?: run {
                                    callback?.onError("网络请求失败", -1)
                                    return
                                }
                            }

                            // Fails the callback with an empty message, then posts
                            // ZfbBindingEvent("0") for subscribers.
                            4000 -> {
                                callback?.onError("", -1)
                                EventBus.getDefault().post(ZfbBindingEvent("0"))
                                return
                            }

                            // The server message is handed to DialogDataShower.handleCode2.
                            2 -> {
                                callback?.onError("", -1)
                                DialogDataShower.handleCode2(message)
                                return
                            }
                            17 -> {
                                var dialogData: TipData? = null
                                try {
                                    // Parse failures are ignored, leaving dialogData null, so the
                                    // tip is shown without a name or redirect.
                                    dialogData = createGson().fromJson(jsonObject.getAsJsonObject("data")?.toString(), TipData::class.java)
                                } catch (e: Exception) {
                                }
                                callback?.onError("", -1)
                                // With an empty message no tip is shown, even if data parsed.
                                if (!message.isNullOrEmpty()) {
                                    DialogDataShower.showTip(message, dialogData?.name, dialogData?.redirect_data)
                                }
                                return
                            }
                            16 -> {
                                callback?.onError("", -1)
                                var dialogData: CommonNetDialogData? = null
                                try {
                                    dialogData = createGson().fromJson(jsonObject.getAsJsonObject("data")?.toString(), CommonNetDialogData::class.java)
                                } catch (e: Exception) {
                                }
                                // A dialog parsed from data is preferred; otherwise a one-button
                                // dialog is built from the message, and with neither, nothing is
                                // shown.
                                if (dialogData != null) {
                                    DialogDataShower.showNetDialog(dialogData)
                                } else if (!message.isNullOrEmpty()) {
                                    DialogDataShower.showNetDialog(
                                        CommonNetDialogData(
                                            "提示",
                                            message,
                                            null,
                                            CommonNetDialogButtonData("知道了", null, null, null),
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                                return
                            }

                            // This and the following codes 3003, 3012, 3019 and 1011 only fail the
                            // callback with an empty message and defer to their own
                            // DialogDataShower handler.
                            3007 -> {
                                callback?.onError("", -1)
                                DialogDataShower.handleCode3007()
                                return
                            }

                            3003 -> {
                                callback?.onError("", -1)
                                DialogDataShower.handleCode3003()
                                return
                            }

                            18 -> {
                                var dialogData: RedirectData? = null
                                try {
                                    // Reads the nested data.redirect_data object; a redirect
                                    // happens only when it parses.
                                    dialogData = createGson().fromJson(jsonObject.getAsJsonObject("data")?.getAsJsonObject("redirect_data")?.toString(), RedirectData::class.java)
                                } catch (e: Exception) {
                                }
                                callback?.onError("", -1)
                                if (dialogData != null) {
                                    DialogDataShower.handleRedirect(null, dialogData)
                                }
                                return
                            }

                            3012 -> {
                                callback?.onError("", -1)
                                DialogDataShower.handleCode3012()
                                return
                            }

                            3019 -> {
                                callback?.onError("", -1)
                                DialogDataShower.handleCode3019()
                                return
                            }
                            1011 -> {
                                callback?.onError("", -1)
                                DialogDataShower.handleCode1011()
                                return
                            }

                            else -> {
                                // Unlisted codes forward the server's message and code, so
                                // {"code":5,"message":"x"} gives onError("x", 5), and a missing
                                // code gives -1.
                                callback?.onError(message ?: "网络请求失败", code ?: -1)
                                return
                            }
                        }
                    } else {
                        var errorMsg = "网络请求失败"
                        if (showExceptionMessage) {
                            // errorBody is only read when showExceptionMessage is true, and an
                            // empty result falls back to the default message.
                            errorMsg = response.errorBody()?.string() ?: "网络请求失败"
                            if (errorMsg.isNullOrEmpty()) {
                                errorMsg = "网络请求失败"
                            }
                        }
                        callback?.onError(errorMsg, -1)
                        return
                    }
                } catch (e: Exception) {
                    // Reached for malformed JSON, a non-numeric code, or an exception thrown by
                    // the callback's own onError inside the branches above.
                    e.printStackTrace()
                    try {
                        var errorMsg = "网络请求失败"
                        if (showExceptionMessage) {
                            if (!e.message.isNullOrEmpty()) {
                                errorMsg = e.message!!
                            }
                        }
                        callback?.onError(errorMsg, -1)
                        return
                    } catch (e: Exception) {
                        // Keeps an exception from a second onError call from escaping into
                        // Retrofit's callback.
                        return
                    }
                }
                // Wrapped separately so an exception thrown in onSuccess is swallowed instead of
                // being turned into an onError call.
                try {
                    callback?.onSuccess(netReseponseInfo)
                } catch (e: Exception) {
                }
            }
        }
        // Asynchronous: returns at once, and the callbacks above run when the response or failure
        // arrives.
        call.enqueue(finCallback)
    }
}
