/*
 * Serves as the base fragment, taking its host as a BaseActivity on attach and delegating to it.
 * It provides lazy ViewModelProviders for activity, fragment and app scope. It forwards progress
 * calls to the activity's dialog and offers keyboard helpers. It pairs EventBus and Umeng page
 * hooks across the fragment lifecycle, as BaseActivity does. Methods that read mActivity need the
 * fragment to be attached first.
 */
package com.rendalia.common.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.ScreenUtil;

import com.umeng.analytics.MobclickAgent;
import com.rendalia.common.YbBaseApplication;

import org.greenrobot.eventbus.EventBus;

abstract public class BaseFragment extends Fragment {

    /**
     * Set in onAttach and null before the first attach. The host must extend BaseActivity or the
     * cast throws.
     */
    public BaseActivity mActivity;

    private ViewModelProvider mActivityProvider;

    private ViewModelProvider mFragmentProvider;

    private ViewModelProvider mApplicationProvider;


    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // Shares ViewModels with the host activity and sibling fragments, giving the same
            // instance as BaseActivity.getActivityScopeViewModel for that class.
            mActivityProvider = new ViewModelProvider(mActivity);
        }

        return mActivityProvider.get(modelClass);
    }

    public Context getApplicationContext() {
        return mActivity.getApplicationContext();
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // Uses the same application store as BaseActivity.getAppViewModel, so both return one
            // shared instance per class.
            mApplicationProvider = new ViewModelProvider((YbBaseApplication) mActivity.getApplicationContext());
        }

        return mApplicationProvider.get(modelClass);
    }

    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            // Scoped to this fragment, so its ViewModels are cleared when the fragment is finally
            // destroyed.
            mFragmentProvider = new ViewModelProvider(this);
        }

        return mFragmentProvider.get(modelClass);
    }

    public String getScreenName() {
        return null;
    }

    public boolean isNeedEventBus() {
        return false;
    }

    public void openUrlInBrowser(String url) {
        Uri uri = Uri.parse(url);
        // If no app handles ACTION_VIEW, startActivity throws ActivityNotFoundException to the
        // caller.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(browserIntent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.mActivity = (BaseActivity) context;
    }

    public void hideProgress() {
        // Skipped when the fragment is not attached or the host is finishing.
        if (this.mActivity != null && !this.mActivity.isFinishing()) {
            this.mActivity.dismissProgress();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isNeedEventBus must give the same answer here and in onDestroy so that register and
        // unregister pair up.
        if (this.isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // An empty or null screen name disables page tracking for this fragment.
        if (TextUtils.isEmpty(this.getScreenName())) {
            return;
        }
        MobclickAgent.onPageEnd(this.getScreenName());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(this.getScreenName())) {
            return;
        }
        MobclickAgent.onPageStart(this.getScreenName());
    }

    public void setUp(View mContainerView) {
        if (mContainerView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mContainerView.getLayoutParams();
        // Needs existing layout params on the view, as in BaseActivity.setUp.
        lp.height = ScreenUtil.getStatusBarHeight();
        mContainerView.setLayoutParams(lp);
    }

    public void showProgress() {
        // Skipped when not attached or when the host is finishing.
        if (this.mActivity != null && !this.mActivity.isFinishing()) {
            this.mActivity.showProgress();
        }
    }

    public void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getView() is null before the view is created or after it is destroyed. The resulting
            // exception is caught and printed.
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
