/*
 * Detects whether the soft keyboard is shown by watching global layout changes on the activity's
 * content view. The constructor attaches the layout listener, and removeLayoutListener detaches
 * it. On each layout pass the hidden height, decor view height minus the visible frame's bottom,
 * is compared with a fixed threshold and passed to the registered listener.
 */
package com.galdavel.theater.ui.me.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Description：键盘弹出/收起监听
 */
public class KeyboardListener {
    public static final String TAG = "KeyBoardListenerHelper";

    /**
     * Held weakly so the listener does not keep the activity alive; it stays null when the
     * constructor gets a null activity.
     */
    public WeakReference<Activity> activityRef = null;
    public OnKeyBoardChangeListener listener;


    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //没有建立监听的时候activityRef可能为空
            if (!isActivityAlive() || listener == null)
                return;
            // Any exception here is caught and ignored, so no callback is sent for that layout
            // pass.
            try {
                Rect rect = new Rect();
                //获取当前可见区域
                activityRef.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //view不可见高度，屏幕高度-可见高度，含有虚拟导航按钮高度
                int heightDifference = activityRef.get().getWindow().getDecorView().getHeight() - rect.bottom;
                // The threshold is 500 px. Example: decor height 2000 and rect.bottom 1200 give
                // 800, which counts as visible; a rect.bottom of 1900 gives 100, which does not.
                boolean visible = heightDifference > 500;
                listener.onKeyboardChanged(visible, heightDifference, rect.bottom);
            } catch (Exception e) {
            }

        }
    };


    public KeyboardListener(Activity activity) {
        //直接将其context绑定
        if (activity == null) {
            // Returns early, so activityRef stays null, no listener is attached, and
            // isActivityAlive returns false.
            return;
        }
        this.activityRef = new WeakReference<>(activity);
        try {
            activityRef.get().findViewById(android.R.id.content).getViewTreeObserver()
                    .addOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
        }

    }

    /**
     * 回收界面监听事件
     */
    public void removeLayoutListener() {
        if (!isActivityAlive()) {
            return;
        }
        try {
            activityRef.get().findViewById(android.R.id.content).getViewTreeObserver()
                    .removeOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
        }

    }

    public boolean isActivityAlive() {
        return activityRef != null && activityRef.get() != null;
    }

    public void setListener(OnKeyBoardChangeListener listener) {
        this.listener = listener;
    }


    public interface OnKeyBoardChangeListener {
        /**
         * visibleHeight receives heightDifference, the hidden height, not the visible height.
         */
        void onKeyboardChanged(boolean visible, int visibleHeight, int currentBottomY);
    }
}
