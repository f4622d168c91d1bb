// Stand-in for LoadSir's LoadService (com.kingja.loadsir): puts a FrameLayout in the target's place
// that holds the target, and shows one registered state's view over it or the target alone.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View target;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;
    private View callbackView;

    LoadService(View target, Map<Class<? extends Callback>, Callback> callbacks,
            Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        if (callbackView != null) loadLayout.removeView(callbackView);
        callbackView = null;
        currentCallback = null;
        target.setVisibility(View.VISIBLE);
    }

    /** Throws IllegalArgumentException for a state that was not added to the LoadSir. */
    public void showCallback(Class<? extends Callback> callback) {
        // This stub swaps views on the calling thread. LoadSir's LoadLayout first posts a call
        // made off the main thread to the main thread.
        Callback state = callbacks.get(callback);
        if (state == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is nonexistent.");
        }
        if (callback == currentCallback) return;
        if (callbackView != null) loadLayout.removeView(callbackView);
        callbackView = state.getRootView(loadLayout.getContext(), onReloadListener);
        loadLayout.addView(callbackView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = callback;
        target.setVisibility(state.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    }
}
