// Stand-in for AgentWeb (not served here): base for the app's chrome client; drives AgentWeb's progress line.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    private WebParentLayout parentLayout;

    void setParentLayout(WebParentLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (parentLayout != null) {
            parentLayout.setProgress(newProgress);
        }
    }
}
