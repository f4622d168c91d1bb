// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup): content centered over a dimmed screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
