// Stand-in for the Douyin open SDK (not served here): the API it returns reports Douyin as unavailable.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public final class DouYinOpenApiFactory {
    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new UnavailableApi();
    }

    public static DouYinOpenApi create(Activity activity, DouYinOpenConfig config) {
        return new UnavailableApi();
    }

    private static final class UnavailableApi implements DouYinOpenApi {
        @Override
        public boolean isAppInstalled() {
            return false;
        }

        @Override
        public boolean openRecordPage(OpenRecord.Request request) {
            return false;
        }
    }
}
