/*
 * Serves as the base activity for screens, running shared setup and teardown around the Android
 * lifecycle. On create it applies the immersive status bar and ARouter injection, and it pairs
 * EventBus registration across create and destroy. It pairs Umeng page tracking across resume and
 * pause, keyed by getScreenName, and disposes Rx subscriptions on destroy. ViewModelProviders for
 * activity scope and app scope are built lazily, the latter backed by the YbBaseApplication store.
 * It also owns a reusable progress dialog, keyboard helpers and toolbar setup whose back button
 * goes through onBackClick. Subclasses change behaviour by overriding the hook methods that return
 * defaults.
 */
package com.rendalia.common.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.ScreenUtil;
import app.media.StatusBarHelper;
import app.resources.AppResources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.common.view.dialog.YbProgressDialog;

import navigation.DialogDataShower;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {

    public CompositeDisposable disposables;

    public ViewModelProvider activityProvider;
    public ViewModelProvider appProvider;

    public YbProgressDialog progressDialog;


    /**
     * The composite is created on the first add, and everything added here is disposed together in
     * onDestroy.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void disposeAll() {
        if (disposables != null) {
            // Once disposed, a CompositeDisposable immediately disposes anything added to it
            // later.
            disposables.dispose();
        }
    }

    /**
     * The provider is built once and reused. It returns the same instance per class from this
     * activity's store until the activity is finally destroyed.
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (activityProvider == null) {
            activityProvider = new ViewModelProvider(this);
        }

        return activityProvider.get(modelClass);
    }

    /** The same as getActivityViewModel, under the name the fragments use. */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return getActivityViewModel(modelClass);
    }

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (appProvider == null) {
            // Requires the application class to be YbBaseApplication or a subclass, otherwise the
            // cast throws. The store is shared by all activities and fragments.
            appProvider = new ViewModelProvider((YbBaseApplication) this.getApplicationContext());
        }

        return appProvider.get(modelClass);
    }

    public boolean isNeedEventBus() { return false; }

    public boolean isImmersiveStatusBar() { return true; }

    public void initData() { }

    public void initView() { }

    public String getScreenName() { return null; }

    public void dismissProgress() {
        // dismiss can throw when the window is already gone, so any exception is swallowed.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failures in status bar setup or injection are swallowed, so EventBus registration below
        // still runs.
        try {
            if (isImmersiveStatusBar()) {//沉浸式状态栏适配
                StatusBarHelper.setStatusBarColor(this, 0);
                StatusBarHelper.setLightStatusBar(this, true);
            }
            ARouter.getInstance().inject(this);//路由
        } catch (Exception e) {
        }

        // isNeedEventBus must return the same value here and in onDestroy so that register and
        // unregister pair up.
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        disposeAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the default null name, neither onPageStart nor onPageEnd is sent.
        if (!TextUtils.isEmpty(this.getScreenName())) {
             MobclickAgent.onPageEnd(this.getScreenName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(this.getScreenName())) {
            MobclickAgent.onPageStart(this.getScreenName());
        }
        // Runs on every resume, not only the first.
        applyStatusBarDelayed();
    }

    public void setUp(View mContainerView) {
        if (mContainerView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mContainerView.getLayoutParams();
        // Sizes a spacer view to the status bar height. The view must already have layout params,
        // otherwise lp is null.
        lp.height = ScreenUtil.getStatusBarHeight();
        mContainerView.setLayoutParams(lp);
    }

    public void applyStatusBarDelayed() {

        // Handler() binds to the calling thread's looper, which is the main thread when called
        // from onResume. The call runs 100 ms later.
        new Handler().postDelayed(()-> setTransparentStatusBar(), 100);
    }

    private void setTransparentStatusBar() {
        try {
            DialogDataShower.show(this);

        } catch (Exception e) {
            // Exceptions are printed, not thrown.
            e.printStackTrace();
        }
    }

    /**
     * 关闭键盘
     */
    public void hideKeyboard(View view) {
        try {
            // 隐藏软件盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // A null view or any other error is printed rather than thrown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(
                view,
                InputMethodManager.SHOW_FORCED
        );
    }

    public void showProgress() {
        if (progressDialog == null) {
            // Created once per activity and reused by later calls.
            progressDialog = new YbProgressDialog(this, AppResources.Style.dialog_style);
        }
        try {
            progressDialog.show();
        } catch (Exception ignored) {}
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationContentDescription("");
        // Sends the toolbar's navigation click to onBackClick, so subclasses can override it.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackClick();
    }

    /** The toolbar's back: closes the screen unless a subclass handles it first. */
    public void onBackClick() {
        finish();
    }

}
