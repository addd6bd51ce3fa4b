/*
 * Holds toolbar options parsed from a link suffix or set by page calls.
 */
package com.galdavel.theater.webview;

import androidx.annotation.Keep;

@Keep
public class YbWebFeatureBean {
    /// 工具栏样式：0-显示，2-隐藏（沉浸式），4-隐藏
    public int tl;
    /// 工具栏背景色（可选）
    public String tc;
    /// 是否展示刷新菜单 (默认展示)
    public int sm=1;
}
