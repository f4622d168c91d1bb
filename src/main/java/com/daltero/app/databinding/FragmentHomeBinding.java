/*
 * Exposes the home screen's views as typed final fields, together with one bindable click listener
 * for the location controls. The subclass implements setLocationClick so that storing a listener
 * also schedules the rebind that attaches it. getLocationClick returns the last stored listener,
 * or null. Every inflate and bind overload ends by passing R.layout.fragment_home to
 * ViewDataBinding. DataBindingUtil's default component is used whenever no component is supplied.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.daltero.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView homeTvLocation;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabCustomLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * This field is null until setLocationClick runs, and only the subclass writes it.
   */
  @Bindable
  protected View.OnClickListener mLocationClick;

  /**
   * Views arrive by position, and the subclass casts each slot to the declared type of the
   * matching parameter. The slot order there therefore decides which view lands in which field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout, FrameLayout flSearch,
      TextView homeTvLocation, ImageView ivScanCode, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabCustomLayout, LinearLayout toolbar,
      CollapsingToolbarLayout toolbarLayout, ViewPager2 viewPager2) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flSearch = flSearch;
    this.homeTvLocation = homeTvLocation;
    this.ivScanCode = ivScanCode;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabCustomLayout = tabCustomLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations store the listener in mLocationClick and request a rebind. Passing null is
   * allowed, and the next pass then sets null on the location views.
   */
  public abstract void setLocationClick(@Nullable View.OnClickListener LocationClick);

  @Nullable
  public View.OnClickListener getLocationClick() {
    return mLocationClick;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast narrows the general result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
