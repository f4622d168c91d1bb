// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the settings an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Confirm and list popups dismiss themselves after a button or item is tapped. */
    public boolean autoDismiss = true;
    /** The view a part-shadow popup opens under. */
    public View atView;
    public SimpleCallback xPopupCallback;
}
