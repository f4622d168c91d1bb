/*
 * Abstract binding for the company_detail_decoration_case_binder layout, a section made of an
 * included label layout and a RecyclerView. It declares no bindable variables. It only exposes the
 * two child objects as final fields, which the subclass constructor passes in from the views it
 * maps. The static inflate and bind factories all go through ViewDataBinding, using the default
 * binding component when none is given.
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

public abstract class CompanyDetailDecorationCaseBinderBinding extends ViewDataBinding {
  @NonNull
  public static CompanyDetailDecorationCaseBinderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDecorationCaseBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyDetailDecorationCaseBinderBinding>inflateInternal(inflater, R.layout.company_detail_decoration_case_binder, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDetailDecorationCaseBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDecorationCaseBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompanyDetailDecorationCaseBinderBinding>inflateInternal(inflater, R.layout.company_detail_decoration_case_binder, null, false, component);
  }

  public static CompanyDetailDecorationCaseBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDetailDecorationCaseBinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from company_detail_decoration_case_binder.
    return (CompanyDetailDecorationCaseBinderBinding)bind(component, view, R.layout.company_detail_decoration_case_binder);
  }

  @NonNull
  public final CompanyDetailLabelLayoutBinding labelLayout;

  /**
   * Nothing in the binding configures this list.
   */
  @NonNull
  public final RecyclerView rvCase;

  protected CompanyDetailDecorationCaseBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompanyDetailLabelLayoutBinding labelLayout, RecyclerView rvCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.rvCase = rvCase;
  }
}
