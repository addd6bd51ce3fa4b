// Stand-in for AgentWeb (not served here): adds JavaScript interfaces to the page's WebView.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Exposes {@code object}'s @JavascriptInterface methods to the page as window.{@code name}. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
