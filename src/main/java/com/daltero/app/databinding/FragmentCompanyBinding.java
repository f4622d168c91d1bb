/*
 * Gives typed, final access to the views of the company list layout and supplies the static ways
 * to get a binding for it. An inflate or bind overload with no component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes R.layout.fragment_company to the ViewDataBinding machinery. The machinery builds the
 * concrete subclass, which hands the views it found to the protected constructor. No bindable
 * variables are declared, so this class exposes views only.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivFilterAreaArrows;

  @NonNull
  public final ImageView ivSortTypeArrows;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFilterArea;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, and each view is stored once in the final field at the same
   * position. recyclerView and rvCompany share a type, as do the two ImageViews and the three
   * TextViews. Swapping two of those arguments would still compile and would quietly wire the
   * wrong view to a field.
   */
  protected FragmentCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout,
      ImageView ivFilterAreaArrows, ImageView ivSortTypeArrows, LinearLayout llFilter,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RecyclerView rvCompany,
      CollapsingToolbarLayout toolbarLayout, TextView tvFilterArea, TextView tvSortType,
      TextView tvTitle) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivFilterAreaArrows = ivFilterAreaArrows;
    this.ivSortTypeArrows = ivSortTypeArrows;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCompany = rvCompany;
    this.toolbarLayout = toolbarLayout;
    this.tvFilterArea = tvFilterArea;
    this.tvSortType = tvSortType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the new
    // root view is added to root, and the binding is returned either way.
    return ViewDataBinding.<FragmentCompanyBinding>inflateInternal(inflater, R.layout.fragment_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created unattached, so no parent layout parameters
    // are applied to it.
    return ViewDataBinding.<FragmentCompanyBinding>inflateInternal(inflater, R.layout.fragment_company, null, false, component);
  }

  public static FragmentCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of creating one; the cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentCompanyBinding)bind(component, view, R.layout.fragment_company);
  }
}
