// Stand-in for JD webtools (not served here): the app's hooks into a JD subsidy page's jumps.
package com.jd.webtools.impl;

public interface JDJSCallback {
    /** The page wants to go to {@code jumpUrl}; true when the app handled it. */
    boolean handleJump(String jumpUrl, String jsonStr);

    /** JSON configuration the page asks for before jumping (e.g. its income URL); "" for none. */
    String getJumpConfig(String jumpUrl, String jsonStr);
}
