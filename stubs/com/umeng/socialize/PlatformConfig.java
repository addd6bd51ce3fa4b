// Stand-in for Umeng share (not served here): platform app keys (only stored).
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
