/*
 * Binding class for the company_qualification_item layout. It exposes an image RecyclerView and a
 * title TextView but declares no bindable variable, so it has no setData or getData and nothing in
 * it writes to either view. The static inflate and bind overloads create or attach the binding;
 * those without a component argument forward DataBindingUtil's default component.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;

public abstract class CompanyQualificationItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the concrete binding located, after the base class is set up.
   */
  protected CompanyQualificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CompanyQualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyQualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<CompanyQualificationItemBinding>inflateInternal(inflater, R.layout.company_qualification_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyQualificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyQualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<CompanyQualificationItemBinding>inflateInternal(inflater, R.layout.company_qualification_item, null, false, component);
  }

  public static CompanyQualificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyQualificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a company_qualification_item layout, because the result is cast
    // to this type.
    return (CompanyQualificationItemBinding)bind(component, view, R.layout.company_qualification_item);
  }
}
