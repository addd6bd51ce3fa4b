// Stand-in for the Pinduoduo Jinbao SDK (not served here): no risk token, and Pinduoduo pages cannot be opened.
package com.valdanor.duoduojinbao;

public final class JinbaoUtil {
    private JinbaoUtil() {
    }

    /** The anti-fraud token sent with requests; "" (the SDK is unavailable). */
    public static String getPati() {
        return "";
    }

    /** Would open {@code url} in the Pinduoduo app through {@code scheme}; false (unavailable). */
    public static boolean openPdd(String url, String scheme) {
        return false;
    }
}
