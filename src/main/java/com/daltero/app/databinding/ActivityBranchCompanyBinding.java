/*
 * Holds typed references to the back button, toolbar, title text and list of the
 * activity_branch_company layout, and offers the ways to get them. The inflate overloads build a
 * new view tree from that layout and return its binding. The bind overloads wrap a tree that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the longer overload. The four view fields are final and set once, in the
 * constructor that a subclass calls with the views it located.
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
 * Views of activity_branch_company: the toolbar, the store count text and the branch list. No
 * variable is declared.
 */
public abstract class ActivityBranchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass calls this with the views it resolved from the inflated tree. _localFieldCount is
   * the number of observed fields that subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ActivityBranchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView recyclerView,
      FrameLayout toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBranchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchCompanyBinding>inflateInternal(inflater, R.layout.activity_branch_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBranchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchCompanyBinding>inflateInternal(inflater, R.layout.activity_branch_company, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_branch_company layout.
   */
  public static ActivityBranchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBranchCompanyBinding)bind(component, view, R.layout.activity_branch_company);
  }
}
