/*
 * Holds typed references to the back button, list and toolbar of the decoration site list layout,
 * with no data variables, plus static factories for R.layout.activity_decoration_site_list. Each
 * overload without a component delegates to DataBindingUtil's default component. inflate creates a
 * new tree, and bind wraps a view that already exists.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;

public abstract class ActivityDecorationSiteListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout toolbar;
    /**
     * The views arrive already found and are stored once in final fields; _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected ActivityDecorationSiteListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityDecorationSiteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload and the one below end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecorationSiteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root, or whether root only
        // provides layout params.
        return ViewDataBinding.<ActivityDecorationSiteListBinding>inflateInternal(inflater, R.layout.activity_decoration_site_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDecorationSiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecorationSiteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the returned root is detached.
        return ViewDataBinding.<ActivityDecorationSiteListBinding>inflateInternal(inflater, R.layout.activity_decoration_site_list, null, false, component);
    }
    public static ActivityDecorationSiteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDecorationSiteListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from activity_decoration_site_list.
        return (ActivityDecorationSiteListBinding)bind(component, view, R.layout.activity_decoration_site_list);
    }
}
