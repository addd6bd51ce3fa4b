package com.galdavel.theater.ui.login.util.validator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Watches the pages a PageValidator opened. When one of them closes, checkPage is asked about it;
 * when a page that is not watched comes to the top again after a watched page has opened, the
 * flow is over and checkResult is asked for the outcome.
 */
public abstract class SimpleActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /** Whether a watched page has opened: until then a page resuming (the caller's own) ends nothing. */
    private boolean watchedPageOpened;

    /** Reports the outcome once the watched pages are left. */
    public void checkResult() {
    }

    /** Whether [topActivity] is one of the watched pages. */
    public boolean isValidatePage(Activity topActivity) {
        return false;
    }

    /** Called when the watched page [topActivity] closes. */
    public void checkPage(Activity topActivity) {
    }

    /** Whether [topActivity] is the main watched page. */
    public boolean isMainPage(Activity topActivity) {
        return false;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (isValidatePage(activity)) {
            watchedPageOpened = true;
        } else if (watchedPageOpened) {
            checkResult();
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isValidatePage(activity)) {
            checkPage(activity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
