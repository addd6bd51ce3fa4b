/*
 * Handles a search click by routing to the /app/shopping_go_result page through ARouter, passing
 * the photo path with is_local_url set to false; a null or empty path returns before any
 * navigation.
 */
package com.rendalia.common.view;

import android.app.Activity;

import cc.shinichi.library.view.listener.OnSearchClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.Nullable;

public final class SearchClickNavigator implements OnSearchClickListener {

    @Override
    public void onSearchClick(@Nullable Activity activity, @Nullable String photoPath) {
        if (photoPath == null || photoPath.length() == 0) {
            return;
        }
        ARouter
                .getInstance()
                .build("/app/shopping_go_result")
                .withString("photo_path", photoPath)
                .withBoolean("is_local_url", false)
                .navigation();
    }
}
