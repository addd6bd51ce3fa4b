// Stand-in for the Vipshop union SDK (not served here): the SDK is unavailable; every call reports onFailed.
package com.union.sdk;

import android.content.Context;

import com.union.sdk.api.params.JumpCustomUrlConfig;
import com.union.sdk.callback.GenCpsUrlCallback;
import com.union.sdk.model.UrlInfo;

public final class UnionSdk {
    private static final String UNAVAILABLE = "Vipshop union SDK is not available in this build";

    private UnionSdk() {
    }

    /** Would open the page {@code info} points to (e.g. the authorization page). */
    public static void gotoPage(Context context, UrlInfo info, GenCpsUrlCallback callback) {
        if (callback != null) {
            callback.onFailed(UNAVAILABLE, info == null ? null : info.getDeeplinkUrl());
        }
    }

    /** Would open {@code config}'s link in the Vipshop app. */
    public static void jumpCustomUrl(Context context, JumpCustomUrlConfig config, GenCpsUrlCallback callback) {
        if (callback != null) {
            callback.onFailed(UNAVAILABLE, config == null ? null : config.getDeeplinkUrl());
        }
    }
}
