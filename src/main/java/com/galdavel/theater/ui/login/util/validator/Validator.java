/*
 * Base of each validation step. start stores a Callback and calls register. Subclasses report
 * through notifySuccess or notifyFailure, which pass the result to the callback or, if none is
 * set, release the validator.
 */
package com.galdavel.theater.ui.login.util.validator;

import android.content.Context;

/**
 * 校验 - abstract class
 *
 */
public abstract class Validator {

    public Context context;
    public Callback callback;

    public Validator(Context context) {
        this.context = context;
    }

    public void notifySuccess() {
        if (callback != null) {
            callback.onSuccess();
        } else {
            release();
        }
    }

    public void notifyFailure(String message) {
        if (callback != null) {
            callback.onFailure(message);
        } else {
            release();
        }
    }

    public void start(Callback callback) {
        this.callback = callback;
        register();
    }

    /**
     * The callback is cleared after unregister, so any later notify only runs release again.
     */
    public void release() {
        unregister();
        callback = null;
        context = null;
    }

    public void handleFailure() {
        notifyFailure("");
    }

    public abstract boolean isValid();

    public abstract void unregister();

    public abstract void register();

    public interface Callback {
        void onSuccess();

        void onFailure(String message);
    }
}
