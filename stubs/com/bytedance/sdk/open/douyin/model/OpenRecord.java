// Stand-in for the Douyin open SDK (not served here): the "open record page" request.
package com.bytedance.sdk.open.douyin.model;

import com.bytedance.sdk.open.aweme.base.MicroAppInfo;

public final class OpenRecord {
    private OpenRecord() {
    }

    public static class Request {
        /** Mini program to attach to the recorded video, or null. */
        public MicroAppInfo mMicroAppInfo;
    }
}
