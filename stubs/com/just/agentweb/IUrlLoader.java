// Stand-in for AgentWeb (not served here): loads and reloads pages.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    /** Hides the error view and reloads the current page. */
    void reload();
}
