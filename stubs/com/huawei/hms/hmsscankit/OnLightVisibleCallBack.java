// Stand-in for HMS Scan Kit (not served here): told when the torch button should be shown (dark scene).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
