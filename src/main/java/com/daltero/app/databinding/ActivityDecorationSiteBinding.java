/*
 * Declares the decoration site layout's fifteen view references and six bindable variables: one
 * DecorationSiteEntity, and five DecorationSiteEntity.Proces values in mStatus1 to mStatus5. Each
 * variable has a getter here and an abstract setter left to the implementing subclass, which
 * decides which views each variable feeds. The text views run tvStatus1 to tvStatus5, while the
 * plain views run vStatus2 to vStatus5. inflate and bind build or attach the binding for
 * R.layout.activity_decoration_site through the data binding library.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.daltero.app.R;
import com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity;

public abstract class ActivityDecorationSiteBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabCustomLayout;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Five text views numbered 1 to 5.
     */
    @NonNull
    public final TextView tvStatus1;
    @NonNull
    public final TextView tvStatus2;
    @NonNull
    public final TextView tvStatus3;
    @NonNull
    public final TextView tvStatus4;
    @NonNull
    public final TextView tvStatus5;
    /**
     * Numbering starts at 2 here, and no vStatus1 field exists.
     */
    @NonNull
    public final View vStatus2;
    @NonNull
    public final View vStatus3;
    @NonNull
    public final View vStatus4;
    @NonNull
    public final View vStatus5;
    @NonNull
    public final ViewPager2 viewPager2;
    /**
     * All six variables start null, and each getter returns its field as stored, possibly null.
     */
    @Bindable
    protected DecorationSiteEntity mData;
    /**
     * Five separate Proces fields, each with its own setter and getter.
     */
    @Bindable
    protected DecorationSiteEntity.Proces mStatus1;
    @Bindable
    protected DecorationSiteEntity.Proces mStatus2;
    @Bindable
    protected DecorationSiteEntity.Proces mStatus3;
    @Bindable
    protected DecorationSiteEntity.Proces mStatus4;
    @Bindable
    protected DecorationSiteEntity.Proces mStatus5;
    /**
     * View parameters are in alphabetical order of the field names, so the numbered status views
     * come grouped by prefix and then by number.
     */
    protected ActivityDecorationSiteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbarLayout, ImageView ivBack, TabLayout tabCustomLayout,
        FrameLayout toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvStatus1,
        TextView tvStatus2, TextView tvStatus3, TextView tvStatus4, TextView tvStatus5,
        View vStatus2, View vStatus3, View vStatus4, View vStatus5, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.ivBack = ivBack;
        this.tabCustomLayout = tabCustomLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
        this.tvStatus3 = tvStatus3;
        this.tvStatus4 = tvStatus4;
        this.tvStatus5 = tvStatus5;
        this.vStatus2 = vStatus2;
        this.vStatus3 = vStatus3;
        this.vStatus4 = vStatus4;
        this.vStatus5 = vStatus5;
        this.viewPager2 = viewPager2;
    }
    /**
     * The implementing subclass defines how a new entity reaches the views.
     */
    public abstract void setData(@Nullable DecorationSiteEntity data);

    @Nullable
    public DecorationSiteEntity getData() {
        return mData;
    }

    public abstract void setStatus1(@Nullable DecorationSiteEntity.Proces status1);

    @Nullable
    public DecorationSiteEntity.Proces getStatus1() {
        return mStatus1;
    }

    public abstract void setStatus2(@Nullable DecorationSiteEntity.Proces status2);

    @Nullable
    public DecorationSiteEntity.Proces getStatus2() {
        return mStatus2;
    }

    public abstract void setStatus3(@Nullable DecorationSiteEntity.Proces status3);

    @Nullable
    public DecorationSiteEntity.Proces getStatus3() {
        return mStatus3;
    }

    public abstract void setStatus4(@Nullable DecorationSiteEntity.Proces status4);

    @Nullable
    public DecorationSiteEntity.Proces getStatus4() {
        return mStatus4;
    }

    public abstract void setStatus5(@Nullable DecorationSiteEntity.Proces status5);

    @Nullable
    public DecorationSiteEntity.Proces getStatus5() {
        return mStatus5;
    }

    @NonNull
    public static ActivityDecorationSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecorationSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root; when false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityDecorationSiteBinding>inflateInternal(inflater, R.layout.activity_decoration_site, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDecorationSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecorationSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityDecorationSiteBinding>inflateInternal(inflater, R.layout.activity_decoration_site, null, false, component);
    }
    public static ActivityDecorationSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDecorationSiteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_decoration_site.
        return (ActivityDecorationSiteBinding)bind(component, view, R.layout.activity_decoration_site);
    }
}
