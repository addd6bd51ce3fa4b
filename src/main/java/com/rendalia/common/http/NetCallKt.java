/*
 * Exposes a coroutine-style POST request to Java callers by forwarding to the shared
 * RetrofitManager instance, with a second entry point that mimics how Kotlin passes a defaulted
 * parameter.
 */
package com.rendalia.common.http;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 针对协程的请求需要
 */
public final class NetCallKt {
    /**
     * 请求方法
     *
     * @param clazz         返回数据 传入返回对象的javaClass
     * @param paramsMap     请求参数
     */
    @Nullable
    public static final <T> Object request(
            @NotNull String url,
            @Nullable Class<T> clazz,
            @Nullable Map<String, ? extends Object> paramsMap,
            @NotNull Continuation<? super NetResult<? extends T>> completion) {
        // A null map is replaced with an empty one, so postCoroutines never receives null
        // parameters.
        if (paramsMap == null){
            paramsMap = MapsKt.emptyMap();
        }
        return RetrofitManager.Companion
                .getInstance()
                .postCoroutines(url, paramsMap, clazz, completion);
    }

    // 默认参数的重载：mask 含 4 时表示未传 paramsMap
    public static Object request$default(
            String url,
            Class clazz,
            Map paramsMap,
            Continuation completion,
            int mask,
            Object marker) {
        // Other mask bits and the marker are ignored, and the null set here becomes an empty map
        // inside request.
        if ((mask & 4) != 0) {
            paramsMap = null;
        }

        return request(url, clazz, paramsMap, completion);
    }
}
