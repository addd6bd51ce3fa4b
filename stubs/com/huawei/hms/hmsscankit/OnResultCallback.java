// Stand-in for HMS Scan Kit (not served here): receives codes found by a RemoteView.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
