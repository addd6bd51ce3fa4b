@file:JvmName("NetCall")

package com.rendalia.common.http

/**
 * POSTs [url] with [paramsMap] (none: an empty map) and suspends until the result: the Kotlin
 * form of the request that NetCallKt.java shows decompiled.
 */
suspend fun <T : Any> request(url: String, clazz: Class<T>?, paramsMap: Map<String, Any>? = null): NetResult<T> =
    RetrofitManager.getInstance().postCoroutines(url, paramsMap ?: emptyMap(), clazz)
