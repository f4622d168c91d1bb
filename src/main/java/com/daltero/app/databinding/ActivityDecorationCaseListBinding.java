/*
 * Declares typed references to twelve views of the decoration case list layout, plus static
 * factories that create or attach the binding. No data variables are declared, so the binding only
 * saves view lookups, and callers fill the lists and text themselves. inflate builds a new tree
 * from R.layout.activity_decoration_case_list, while bind wraps an existing one. Both go through
 * the data binding library, which constructs the implementing subclass and passes each view into
 * this constructor.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltero.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDecorationCaseListBinding extends ViewDataBinding {
    /**
     * Every field is final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView homeTvLocation;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvOptions;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters arrive in alphabetical order of the field names, not in layout order; the
     * subclass supplies each one from the slot it mapped.
     */
    protected ActivityDecorationCaseListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout,
        TextView homeTvLocation, ImageView ivBack, LinearLayout llLocation,
        SmartRefreshLayout refreshLayout, RecyclerView rvContent, RecyclerView rvOptions,
        FrameLayout toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvOptions,
        TextView tvTitle) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.homeTvLocation = homeTvLocation;
        this.ivBack = ivBack;
        this.llLocation = llLocation;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.rvOptions = rvOptions;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvOptions = tvOptions;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params and the returned tree is
        // not added to it.
        return ViewDataBinding.<ActivityDecorationCaseListBinding>inflateInternal(inflater, R.layout.activity_decoration_case_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the tree is detached and gets no parent layout params.
        return ViewDataBinding.<ActivityDecorationCaseListBinding>inflateInternal(inflater, R.layout.activity_decoration_case_list, null, false, component);
    }
    public static ActivityDecorationCaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDecorationCaseListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_decoration_case_list.
        return (ActivityDecorationCaseListBinding)bind(component, view, R.layout.activity_decoration_case_list);
    }
}
