// Stand-in for XPopup (not served here): full-width popup under (or over) its anchor, dimming the rest of that side of the screen.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void showInWindow(Activity activity) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            showAsDialog(activity, Gravity.CENTER);
            return;
        }
        setBackgroundColor(hasShadowBg(true) ? SHADOW_COLOR : 0);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int[] anchorPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        LayoutParams contentParams = (LayoutParams) popupImplView.getLayoutParams();
        if (popupInfo.popupPosition == PopupPosition.Top) {
            contentParams.gravity = Gravity.BOTTOM;
            showAsPopupWindow(activity, width, Math.max(0, anchorPos[1] - frame.top), 0, frame.top);
        } else {
            contentParams.gravity = Gravity.TOP;
            int top = anchorPos[1] + anchor.getHeight();
            showAsPopupWindow(activity, width, Math.max(0, frame.bottom - top), 0, top);
        }
    }
}
