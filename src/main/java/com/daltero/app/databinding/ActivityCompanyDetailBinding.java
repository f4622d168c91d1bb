/*
 * Holds typed references to the back button, bottom button frame, content list, toolbar and bottom
 * text of activity_company_detail. It creates them by inflating that layout or by wrapping a tree
 * already inflated. Overloads without a component argument add DataBindingUtil's default component
 * and call the longer ones. The five fields are final and are assigned once, by a constructor that
 * a subclass calls with the views it found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;

/**
 * Views of activity_company_detail: the content list, the toolbar over it and the bottom button.
 * No variable is declared.
 */
public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llBottomBtn;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBottom;

  /**
   * A subclass resolves the views from the inflated tree and passes them in field-name order.
   * llBottomBtn and toolbar are both FrameLayout, so swapping them would still compile.
   */
  protected ActivityCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      FrameLayout llBottomBtn,
      RecyclerView rvContent,
      FrameLayout toolbar,
      TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottomBtn = llBottomBtn;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root at once. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_company_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_company_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_company_detail layout.
   */
  public static ActivityCompanyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyDetailBinding)bind(component, view, R.layout.activity_company_detail);
  }
}
