/*
 * Calls RetrofitManager's post and get against StandInServer and records which ResponseCallback
 * method fired. Requests finish asynchronously, so each test waits in await, which pumps the main
 * looper until one of the callbacks has run or 10 seconds pass. The three cases are a parsed
 * success, an error code passed through from the server, and a body that cannot be parsed.
 */
package com.rendalia.common.http

import android.os.Looper
import com.rendalia.common.data.SystemConfigResult
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import com.galdavel.theater.AppDriver

@RunWith(RobolectricTestRunner::class)
class RetrofitManagerTest {

    /** What a callback received: the parsed result, or the error text and code. */
    private class Outcome<T> : ResponseCallback<T> {
        /**
         * Stays null until onSuccess runs; await stops as soon as this or error is set.
         */
        var result: T? = null
        var error: Pair<String, Int>? = null
        override fun onSuccess(t: T) { result = t }
        override fun onError(errorMsg: String, errorCode: Int) { error = errorMsg to errorCode }
        /**
         * Idles the main looper on each pass so work posted there runs, then sleeps 10 ms. After
         * 10_000 ms it returns with both fields still null, so the result!! in a test then throws.
         */
        fun await(): Outcome<T> {
            val end = System.currentTimeMillis() + 10_000
            while (result == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return this
        }
    }

    @Before
    fun setUp() {
        // Each test starts from a fresh AppDriver before any request is made.
        AppDriver()
    }

    @Test
    fun successParsesDataIntoTheClass() {
        val outcome = Outcome<SystemConfigResult>()
        RetrofitManager.getInstance().post("/api/system/config", emptyMap(), SystemConfigResult::class.java, outcome)
        // Code 1 is a success, and data.sign_key must equal config.sign_key in the store's system
        // document.
        val config = outcome.await().result!!
        assertEquals(1, config.code)
        assertEquals(StandInServer.store.doc("system").getAsJsonObject("config").get("sign_key").asString, config.data?.sign_key)
    }

    @Test
    fun unrecognisedCodePassesTheServersMessageAndCode() {
        val outcome = Outcome<SystemConfigResult>()
        RetrofitManager.getInstance().post("/api/system/noSuchEndpoint", emptyMap(), SystemConfigResult::class.java, outcome)
        // The server's message and its code 404 reach onError unchanged.
        assertEquals("接口不存在: /api/system/noSuchEndpoint" to 404, outcome.await().error)
    }

    @Test
    fun malformedBodyEndsInTheGenericFailure() {
        val outcome = Outcome<SystemConfigResult>()
        // index.html is HTML rather than JSON, so parsing fails and the callback gets the fixed
        // failure text with code -1.
        RetrofitManager.getInstance().get("/index.html", emptyMap(), SystemConfigResult::class.java, outcome)
        assertEquals("网络请求失败" to -1, outcome.await().error)
    }
}
