// Stand-in for AgentWeb (not served here): forwards the host's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    /** Stops loading and destroys the WebView. */
    void onDestroy();
}
