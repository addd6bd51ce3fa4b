// Stand-in for the Douyin open SDK (not served here): calls into the Douyin app.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.douyin.model.OpenRecord;

public interface DouYinOpenApi {
    /** Whether a Douyin app that can open the record page is installed. */
    boolean isAppSupportOpenRecordPage();

    /** Opens Douyin's record page; false when it could not be opened. */
    boolean openRecordPage(OpenRecord.Request request);
}
