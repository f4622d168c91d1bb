// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup): a list of texts at the bottom of the
// screen; a tap hands the item to the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_impl_list;
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        // The list sits at the bottom without XPopup's slide-up or drag-to-close, and has no
        // cancel row or checked-item mark as XPopup's bottom list has.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = (LinearLayout) getPopupImplView();
        if (!TextUtils.isEmpty(title)) list.addView(item(title));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = item(data[i]);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            list.addView(item);
        }
    }

    private TextView item(CharSequence text) {
        TextView view = new TextView(getContext());
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setText(text);
        return view;
    }
}
