// Stand-in for AgentWeb (not served here): the FrameLayout holding the WebView, the progress line and the main-frame error view.
package com.just.agentweb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebParentLayout extends FrameLayout {
    private WebView webView;
    private ProgressBar progressBar;
    private View errorView;

    public WebParentLayout(Context context) {
        super(context);
    }

    void setWebView(WebView webView) {
        this.webView = webView;
        addView(webView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setIndicator(int color, int heightDp) {
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
        int height = Math.max(1, (int) (heightDp * getResources().getDisplayMetrics().density));
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        progressBar.setVisibility(GONE);
    }

    void setErrorView(View errorView) {
        if (this.errorView != null) {
            removeView(this.errorView);
        }
        this.errorView = errorView;
        if (errorView != null) {
            if (errorView.getParent() instanceof ViewGroup) {
                ((ViewGroup) errorView.getParent()).removeView(errorView);
            }
            addView(errorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            errorView.setVisibility(GONE);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    void setProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }

    public void showPageMainFrameError() {
        // With no error view set nothing is shown in this stub, whereas AgentWeb's WebParentLayout
        // falls back to its own built-in error page.
        if (errorView != null) {
            errorView.setVisibility(VISIBLE);
            errorView.bringToFront();
        }
    }

    public void hideErrorLayout() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }
}
