/*
 * Runs a queue of validators one at a time and reports the outcome to a TargetAction.
 * startValidation takes validators off the queue and releases any that already pass. The first one
 * that fails is started, and the run continues from its callback: success resumes the queue, and
 * failure reports to the target and releases everything. When the queue is empty, success is
 * reported and the interceptor releases itself.
 */
package com.galdavel.theater.ui.login.util.validator;

import java.util.ArrayDeque;
import java.util.Queue;

import manager.AppManager;

/**
 * 拦截器
 *
 */
public class VerifyInterceptor {

    /**
     * Static, so once create has run it stays true for every instance; success is reported only
     * when it is set.
     */
    public static boolean created;
    public Queue<Validator> validators = new ArrayDeque<>();
    public TargetAction targetAction;

    public static VerifyInterceptor create() {
        VerifyInterceptor interceptor = new VerifyInterceptor();
        created = true;
        return interceptor;
    }

    public VerifyInterceptor addValidator(Validator validator) {
        // Duplicates are found by equals, so one validator is queued at most once.
        if (!validators.contains(validator)) {
            validators.add(validator);
        }
        return this;
    }

    public final void release() {
        for (Validator validator : validators) {
            validator.release();
        }
        targetAction = null;
        validators.clear();
    }

    public VerifyInterceptor setTargetAction(TargetAction targetAction) {
        this.targetAction = targetAction;
        return this;
    }

    public void startValidation() {
        AppManager.getInstance().prepare();
        // With no target the method returns before polling, and the validators stay queued.
        if (targetAction == null) {
            return;
        }
        while (!validators.isEmpty()) {
            final Validator validator = validators.poll();
            if (validator.isValid()) {
                validator.release();
                continue;
            }
            validator.start(new Validator.Callback() {
                @Override
                public void onSuccess() {
                    validator.release();
                    startValidation();
                }

                @Override
                public void onFailure(String message) {
                    if (targetAction != null) {
                        targetAction.onFailure(message);
                    }
                    validator.release();
                    release();
                }
            });
            // The validator is already off the queue, so when onSuccess calls startValidation it
            // moves on to the next one.
            return;
        }
        if (targetAction != null && created) {
            targetAction.success();
        }
        release();
    }

    public interface TargetAction {
        void success();
        void onFailure(String message);
    }
}
