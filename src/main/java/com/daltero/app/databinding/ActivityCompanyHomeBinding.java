/*
 * Declares the typed view references and the single data variable for the company home layout,
 * plus static factories that produce the binding. inflate builds a new tree from
 * R.layout.activity_company_home, and bind wraps a view that is already inflated. Both go through
 * the data binding library, which returns the implementing subclass; that subclass implements
 * setData and moves the entity's values into the views. The view fields are final and set once in
 * the constructor, while mData changes on each setData call.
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

import com.google.android.material.tabs.TabLayout;
import com.beltebex.common.widget.NiceImageView;
import com.daltero.app.R;
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity;

public abstract class ActivityCompanyHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final NiceImageView ivLogo;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vBg;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Holds the last value passed to setData; it starts null, and getData returns it as stored.
     */
    @Bindable
    protected CompanyInfoEntity mData;
    /**
     * Views arrive in alphabetical order of the field names, already looked up by the subclass;
     * _localFieldCount is the number of observable fields tracked.
     */
    protected ActivityCompanyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, NiceImageView ivLogo, TabLayout tabLayout, FrameLayout toolbar,
        TextView tvName, View vBg, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.vBg = vBg;
        this.viewPager = viewPager;
    }
    /**
     * The subclass stores the value, sets its dirty bit, notifies the property change and requests
     * a rebind.
     */
    public abstract void setData(@Nullable CompanyInfoEntity data);

    @Nullable
    public CompanyInfoEntity getData() {
        return mData;
    }

    @NonNull
    public static ActivityCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, so each
        // pair ends in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the returned tree is
        // not added to it.
        return ViewDataBinding.<ActivityCompanyHomeBinding>inflateInternal(inflater, R.layout.activity_company_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the returned root is detached and gets no parent layout params.
        return ViewDataBinding.<ActivityCompanyHomeBinding>inflateInternal(inflater, R.layout.activity_company_home, null, false, component);
    }
    public static ActivityCompanyHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompanyHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view as activity_company_home and casts the result to this type.
        return (ActivityCompanyHomeBinding)bind(component, view, R.layout.activity_company_home);
    }
}
