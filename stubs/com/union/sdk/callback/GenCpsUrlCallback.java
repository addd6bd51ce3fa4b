// Stand-in for the Vipshop union SDK (not served here): outcome of opening a Vipshop link.
package com.union.sdk.callback;

public interface GenCpsUrlCallback {
    void onSuccess();

    /** The link could not be opened; {@code deepLink} is the link that was tried, if any. */
    void onFailed(String message, String deepLink);
}
