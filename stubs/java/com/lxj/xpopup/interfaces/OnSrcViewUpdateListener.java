// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup): told which image the viewer pages to.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
