// Stand-in for JD Kepler (not served here): told how an attempt to open a JD page went.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    /** The page could not be opened: the Kepler SDK is not available. */
    int STATUS_UNAVAILABLE = -1;

    void onStatus(int status, String url);
}
