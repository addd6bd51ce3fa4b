// Stand-in for XPopup (not served here): the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    /** null: the popup type's default (dimmed background). */
    public Boolean hasShadowBg;
    public int animationDuration = 300;
    public XPopupCallback xPopupCallback;
    public boolean isViewMode;
    public boolean isDestroyOnDismiss;
    public Boolean isDismissOnTouchOutside = true;
}
