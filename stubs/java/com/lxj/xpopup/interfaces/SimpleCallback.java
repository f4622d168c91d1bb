// Stand-in for XPopup's SimpleCallback (com.lxj.xpopup): popup lifecycle hooks, all empty by default.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Runs each time the popup is about to be shown, after its onCreate. */
    public void beforeShow(BasePopupView popupView) {
    }

    /** Runs each time the popup is about to be removed. */
    public void beforeDismiss(BasePopupView popupView) {
    }
}
