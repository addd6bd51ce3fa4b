// Stand-in for the Douyin open SDK (not served here): calls into the Douyin app.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.douyin.model.OpenRecord;

public interface DouYinOpenApi {
    /** Whether the Douyin app is installed (never, in this build). */
    boolean isAppInstalled();

    /** Opens Douyin's record page; false when it could not be opened. */
    boolean openRecordPage(OpenRecord.Request request);
}
