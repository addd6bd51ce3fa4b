/*
 * Checks a condition by following activity lifecycle events. register clears the validated flag,
 * adds the callbacks to the application and calls doPageValidate, which subclasses use to open
 * their pages. The callbacks compare the top activity's canonical name against canonicalNames.
 * checkPage reports success as soon as isValid holds, and otherwise reports failure only on the
 * main page. checkResult reports failure while invalid, and success only if checkPage has not
 * already reported it. unregister removes the callbacks and clears the reference.
 */
package com.galdavel.theater.ui.login.util.validator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import manager.AppManager;

/**
 * 页面验证
 *
 */
public abstract class PageValidator extends Validator {

    /**
     * Canonical class names of the watched pages; index 0 is the main page, and both failure
     * messages name it.
     */
    public String[] canonicalNames;
    /**
     * Set by checkPage when it reports success, so checkResult does not report success a second
     * time; register and unregister reset it.
     */
    public boolean validated = false;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public PageValidator(Context context, String... canonicalNames) {
        this(context);
        if (canonicalNames == null || canonicalNames.length == 0) {
            throw new IllegalArgumentException("validate canonical name cannot be null");
        }
        this.canonicalNames = canonicalNames;
        initLifecycleCallbacks();
    }

    public PageValidator(Context context) {
        super(context);
        initLifecycleCallbacks();
    }

    @Override
    public void unregister() {
        validated = false;
        AppManager.getInstance().getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = null;
    }

    @Override
    public void register() {
        // The flag is reset and the callbacks are added before doPageValidate runs, so the
        // callbacks can see the pages that doPageValidate opens.
        validated = false;
        if (lifecycleCallbacks != null) {
            AppManager.getInstance().getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        doPageValidate();
    }

    public abstract void doPageValidate();

    public void initLifecycleCallbacks() {
        lifecycleCallbacks = new SimpleActivityLifecycleCallback() {
            @Override
            public void checkResult() {
                if (!isValid()) {
                    notifyFailure(String.format("%s validate failure", canonicalNames[0]));
                    return;
                }

                if (!validated) {
                    notifySuccess();
                }
            }

            @Override
            public boolean isValidatePage(Activity topActivity) {
                for (String canonicalName: canonicalNames) {
                    if (topActivity.getClass().getCanonicalName().equals(canonicalName)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void checkPage(Activity topActivity) {
                if (isValid()) {
                    validated = true;
                    notifySuccess();
                    return;
                }

                // While the check still fails, only the main page reports failure; the other
                // watched pages get no result.
                if (isMainPage(topActivity)) {
                    notifyFailure(String.format("%s validate failure", canonicalNames[0]));
                }
            }

            @Override
            public boolean isMainPage(Activity topActivity) {
                return topActivity.getClass().getCanonicalName().equals(canonicalNames[0]);
            }
        };
    }
}
