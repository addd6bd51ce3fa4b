// Stand-in for XPopup (not served here): base popup view; inflates getImplLayoutId() once and shows it in a Dialog or PopupWindow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    /** Dim colour behind popups that have a shadow background. */
    protected static final int SHADOW_COLOR = 0x7F000000;

    /** Options from XPopup.Builder.asCustom; defaults when the popup is shown without a builder. */
    public PopupInfo popupInfo;
    /** The view inflated from getImplLayoutId(); set before onCreate runs. */
    protected View popupImplView;

    private boolean created;
    private boolean showing;
    private Dialog dialog;
    private PopupWindow popupWindow;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout resource of the popup's content. */
    public abstract int getImplLayoutId();

    /** Called once, after the content is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // Taps on the content stay there; taps on the surrounding area dismiss the popup.
            popupImplView.setClickable(true);
            addView(popupImplView);
            setOnClickListener(v -> dismiss());
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        showing = true;
        showInWindow(activity);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /** Puts this view on screen; the default is a centred dialog. */
    protected void showInWindow(Activity activity) {
        showAsDialog(activity, Gravity.CENTER);
    }

    /** Whether the area around the content is dimmed, given this popup type's default. */
    protected boolean hasShadowBg(boolean byDefault) {
        return popupInfo.hasShadowBg == null ? byDefault : popupInfo.hasShadowBg;
    }

    protected void showAsDialog(Activity activity, int contentGravity) {
        ((LayoutParams) popupImplView.getLayoutParams()).gravity = contentGravity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(hasShadowBg(true) ? 0.5f : 0f);
        }
        dialog.setOnDismissListener(d -> onWindowGone());
        dialog.show();
    }

    /** Shows this view in a PopupWindow of the given size at (x, y) of the activity's window. */
    protected void showAsPopupWindow(Activity activity, int width, int height, int x, int y) {
        popupWindow = new PopupWindow(this, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
        popupWindow.setOnDismissListener(this::onWindowGone);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.START, x, y);
    }

    private void onWindowGone() {
        dialog = null;
        popupWindow = null;
        if (!showing) {
            return;
        }
        showing = false;
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
