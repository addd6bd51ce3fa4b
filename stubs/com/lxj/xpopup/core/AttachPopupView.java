// Stand-in for XPopup (not served here): popup attached next to its anchor view (XPopup.Builder.atView).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void showInWindow(Activity activity) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            // Without an anchor, this stub shows a centred dialog. XPopup itself throws when
            // atView was not set before show().
            showAsDialog(activity, Gravity.CENTER);
            return;
        }
        int[] anchorPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int x = anchorPos[0];
        int y;
        PopupPosition position = popupInfo.popupPosition == null ? PopupPosition.Bottom : popupInfo.popupPosition;
        switch (position) {
            case Top:
                y = anchorPos[1] - getMeasuredHeight();
                break;
            case Left:
                x = anchorPos[0] - getMeasuredWidth();
                y = anchorPos[1];
                break;
            case Right:
                x = anchorPos[0] + anchor.getWidth();
                y = anchorPos[1];
                break;
            case Bottom:
            default:
                y = anchorPos[1] + anchor.getHeight();
                break;
        }
        showAsPopupWindow(activity, wrap, wrap, Math.max(0, x), Math.max(0, y));
    }
}
