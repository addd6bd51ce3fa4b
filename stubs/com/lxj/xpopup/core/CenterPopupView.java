// Stand-in for XPopup (not served here): popup shown in the middle of the screen over a dimmed background.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
