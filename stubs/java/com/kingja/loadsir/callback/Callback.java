// Stand-in for LoadSir's Callback (com.kingja.loadsir): one page state (loading, empty, error...)
// whose view a LoadService lays over its target.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The state's layout. */
    protected abstract int onCreateView();

    /** True leaves the target showing under this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** True when the state handles a tap itself; otherwise the tap goes to the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Makes this state's view for one LoadService; tapping it asks for a reload. */
    public View getRootView(Context context, OnReloadListener onReloadListener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && onReloadListener != null) onReloadListener.onReload(v);
        });
        return view;
    }
}
