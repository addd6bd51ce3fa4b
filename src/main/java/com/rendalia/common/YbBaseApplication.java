/*
 * Provides an Application base that keeps a process-wide singleton, an app-wide ViewModelStore,
 * the foreground state and the last created or resumed activity. It does this by registering
 * itself as its own activity lifecycle listener. onCreate must run before any of this is
 * meaningful, because it sets instance, creates the store and registers the callbacks. activeCount
 * rises on every start and falls on every stop, so isForeground is true while at least one
 * activity sits between those two callbacks.
 */
package com.rendalia.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDexApplication;

import java.lang.ref.WeakReference;

public class YbBaseApplication extends MultiDexApplication
        implements ViewModelStoreOwner, Application.ActivityLifecycleCallbacks {

    public String appName;

    /**
     * Set only by the first onCreate and null before it runs.
     */
    public static YbBaseApplication instance;
    public static YbBaseApplication getInstance(){
        return instance;
    }

    /**
     * Counts activities started but not yet stopped. For example, A starts (1), B starts (2), A
     * stops (1), and the app is still foreground.
     */
    public int activeCount = 0;

    public Long timeMillis = 0L;

    /**
     * 存活的Activity
     */
    public WeakReference<Activity> currentActivity;

    /**
     * Weak, so a finished activity is not held alive. get() may return null, and the field itself
     * is null until the first activity is created.
     */
    public WeakReference<Activity> getCurrentActivity() {
        return currentActivity;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isTestMode() {
        return false;
    }

    public boolean isForeground() {
        return activeCount > 0;
    }

    public ViewModelStore viewModelStore;
    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        // Null until onCreate. Any ViewModelProvider built on this application shares its
        // ViewModels across every activity and fragment through this one store.
        return viewModelStore;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Both onActivityCreated and onActivityResumed overwrite this, so it points at whichever
        // activity reached either callback last.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activeCount++;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activeCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A repeated onCreate keeps the first instance.
        if(instance == null) {
            instance = this;
        }

        viewModelStore = new ViewModelStore();

        // Without this registration the callbacks never fire, and activeCount and currentActivity
        // stay at their initial values.
        registerActivityLifecycleCallbacks(this);
    }

    public String getAppTag(){
        return null;
    }
}
