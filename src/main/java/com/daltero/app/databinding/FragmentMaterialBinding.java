/*
 * Declares the typed view references for the fragment_material layout and the static entry points
 * that inflate or bind it. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_material. Those return a concrete subclass whose constructor fills these final
 * fields once, after which callers read the views directly, since this class has no bindable
 * variables. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they differ from the deprecated ones only in where the
 * component comes from.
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

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCategoryArrows;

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
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFilterArea;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every view already resolved by the subclass and stores it; _localFieldCount goes to
   * the base class as the number of observable fields it tracks.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout, ImageView ivCategoryArrows,
      ImageView ivFilterAreaArrows, ImageView ivSortTypeArrows, LinearLayout llFilter,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RecyclerView rvCompany,
      CollapsingToolbarLayout toolbarLayout, TextView tvCategory, TextView tvFilterArea,
      TextView tvSortType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCategoryArrows = ivCategoryArrows;
    this.ivFilterAreaArrows = ivFilterAreaArrows;
    this.ivSortTypeArrows = ivSortTypeArrows;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCompany = rvCompany;
    this.toolbarLayout = toolbarLayout;
    this.tvCategory = tvCategory;
    this.tvFilterArea = tvFilterArea;
    this.tvSortType = tvSortType;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload below passes null and false.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  /**
   * The result is cast to this type, so view should be the root of an inflated fragment_material.
   */
  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
