/*
 * Holds typed references to the back button, list and toolbar of
 * activity_company_decoration_case_list, and creates or attaches them. The inflate overloads
 * produce a new tree from the layout, while the bind overloads wrap a tree already inflated. The
 * shorter overloads supply DataBindingUtil's default component and delegate. The three view fields
 * are final and are set once, in a constructor that a subclass calls with the views it looked up.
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

/**
 * Views of activity_company_decoration_case_list: the toolbar and the case list. No variable is
 * declared.
 */
public abstract class ActivityCompanyDecorationCaseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments must follow the
   * order ivBack, recyclerView, toolbar.
   */
  protected ActivityCompanyDecorationCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView recyclerView,
      FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCompanyDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no effect and the tree comes back without a
    // parent.
    return ViewDataBinding.<ActivityCompanyDecorationCaseListBinding>inflateInternal(inflater, R.layout.activity_company_decoration_case_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDecorationCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDecorationCaseListBinding>inflateInternal(inflater, R.layout.activity_company_decoration_case_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_company_decoration_case_list layout.
   */
  public static ActivityCompanyDecorationCaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyDecorationCaseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyDecorationCaseListBinding)bind(component, view, R.layout.activity_company_decoration_case_list);
  }
}
