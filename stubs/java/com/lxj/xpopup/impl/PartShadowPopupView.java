// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup): content that drops down under the
// builder's atView, with the shade covering only the screen below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    public BasePopupView show() {
        super.show();
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            ((LayoutParams) getLayoutParams()).topMargin = location[1] + popupInfo.atView.getHeight();
            requestLayout();
        }
        return this;
    }
}
