/*
 * Declares the hook through which calls from a web page reach native code, as a method name plus
 * optional JSON parameters.
 */
package com.galdavel.theater.webview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface CallNativeCallback {
    void handleNativeCall(@NotNull String methodName,@Nullable JSONObject params);

}
