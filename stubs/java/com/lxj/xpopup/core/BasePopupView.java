// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a full-screen layer that show() lays over
// the activity's decor view, holding the content inflated from getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        // Taps that reach the layer itself landed outside the content.
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content width in px; 0 leaves it unbounded. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Exact content width in px; 0 lets the content size itself. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Runs once, on the first show(), after the content is inflated. */
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** Where the content sits in the layer: centered unless a popup kind says otherwise. */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (!created) {
            FrameLayout container = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int width = getPopupWidth();
                    int max = getMaxWidth();
                    if (width > 0) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                    } else if (max > 0 && max < MeasureSpec.getSize(widthMeasureSpec)) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            // Keeps taps on the content from reaching the layer.
            container.setClickable(true);
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(popupImplView);
            addView(container, getContentLayoutParams());
            created = true;
            onCreate();
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        ViewGroup decor = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
        return true;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context == null) throw new IllegalStateException("A popup needs an activity context");
        return (Activity) context;
    }
}
