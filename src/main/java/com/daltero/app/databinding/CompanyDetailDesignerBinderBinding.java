/*
 * Abstract binding for the company_detail_designer_binder layout, a section with an included label
 * layout and a RecyclerView. It has no bindable variables. The subclass constructor hands in the
 * two child objects, which are kept in final fields. The inflate and bind factories all go through
 * ViewDataBinding, using the default binding component when none is given.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;

public abstract class CompanyDetailDesignerBinderBinding extends ViewDataBinding {
  @NonNull
  public static CompanyDetailDesignerBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDesignerBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<CompanyDetailDesignerBinderBinding>inflateInternal(inflater, R.layout.company_detail_designer_binder, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDetailDesignerBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDesignerBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompanyDetailDesignerBinderBinding>inflateInternal(inflater, R.layout.company_detail_designer_binder, null, false, component);
  }

  public static CompanyDetailDesignerBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDetailDesignerBinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from company_detail_designer_binder.
    return (CompanyDetailDesignerBinderBinding)bind(component, view, R.layout.company_detail_designer_binder);
  }

  @NonNull
  public final CompanyDetailLabelLayoutBinding labelLayout;

  @NonNull
  public final RecyclerView rvDesigner;

  protected CompanyDetailDesignerBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompanyDetailLabelLayoutBinding labelLayout, RecyclerView rvDesigner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.rvDesigner = rvDesigner;
  }
}
