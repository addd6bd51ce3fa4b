// Stand-in for AgentWeb (not served here): the built-in page client; keeps web links in the WebView, hands other schemes to apps, shows the error view.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends android.webkit.WebViewClient {
    /** What to do when a page links to a non-web scheme (another app). */
    public enum OpenOtherPageWays {
        /** Open the other app at once. */
        DERECT,
        /** Ask through AgentWebUIControllerImplBase.shouldOverrideUrl first. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }

    private final Activity activity;
    private final WebParentLayout parentLayout;
    private final AgentWebUIControllerImplBase uiController;
    private final OpenOtherPageWays ways;
    private boolean mainFrameError;

    DefaultWebClient(Activity activity, WebParentLayout parentLayout,
                     AgentWebUIControllerImplBase uiController, OpenOtherPageWays ways) {
        this.activity = activity;
        this.parentLayout = parentLayout;
        this.uiController = uiController;
        this.ways = ways == null ? OpenOtherPageWays.ASK : ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    private boolean handleUrl(WebView view, String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        // Any scheme outside this list is passed to another app according to the ways setting in
        // this stub, whereas AgentWeb's own client gives schemes such as tel:, sms: and mailto:
        // their own handling.
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("about")
                || scheme.equals("javascript") || scheme.equals("data") || scheme.equals("blob") || scheme.equals("file")) {
            return false;
        }
        switch (ways) {
            case DERECT:
                openOtherApp(url);
                break;
            case ASK:
                if (uiController != null) {
                    uiController.shouldOverrideUrl(view, url, msg -> {
                        if (msg.what == 1) {
                            openOtherApp(url);
                        }
                        return true;
                    });
                }
                break;
            case DISALLOW:
            default:
                break;
        }
        return true;
    }

    private void openOtherApp(String url) {
        try {
            Intent intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | URISyntaxException | SecurityException ignored) {
            // no app handles this link: stay on the page
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mainFrameError = true;
            parentLayout.showPageMainFrameError();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mainFrameError) {
            parentLayout.hideErrorLayout();
        }
        mainFrameError = false;
    }
}
