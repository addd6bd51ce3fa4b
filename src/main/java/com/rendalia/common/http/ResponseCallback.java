/*
 * Receives either a parsed result or an error message with its code.
 */
package com.rendalia.common.http;

import org.jetbrains.annotations.NotNull;

public interface ResponseCallback<T> {
    void onSuccess(T t);
    void onError(@NotNull String errorMsg, int errorCode);
}
