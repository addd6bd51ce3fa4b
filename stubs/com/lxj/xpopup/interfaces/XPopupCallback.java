// Stand-in for XPopup (not served here): popup lifecycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The popup's layout was inflated and onCreate ran (once per popup view). */
    void onCreated(BasePopupView popupView);

    /** The popup is now on screen. */
    void onShow(BasePopupView popupView);

    /** The popup left the screen. */
    void onDismiss(BasePopupView popupView);
}
