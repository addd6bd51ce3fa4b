// Stand-in for Aliyun's HTTP DNS SDK (not served here): which address families to ask for.
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType {
    v4, v6, both
}
