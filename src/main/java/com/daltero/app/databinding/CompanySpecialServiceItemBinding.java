/*
 * Base binding for the company_special_service_item layout, holding one bindable
 * CompanyInfoEntity.Service and exposing no view fields. Callers can therefore change the row only
 * through setData. Every inflate and bind overload resolves to that layout id, and the overloads
 * without a component fall back to DataBindingUtil's default component. The concrete subclass does
 * the actual view updates.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity;

public abstract class CompanySpecialServiceItemBinding extends ViewDataBinding {
  @Bindable
  protected CompanyInfoEntity.Service mData;

  protected CompanySpecialServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the service, mark it dirty and schedule a rebind rather than writing the
   * views directly.
   */
  public abstract void setData(@Nullable CompanyInfoEntity.Service data);

  @Nullable
  public CompanyInfoEntity.Service getData() {
    // Returns the last value passed to setData, which may be null.
    return mData;
  }

  @NonNull
  public static CompanySpecialServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads give the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySpecialServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanySpecialServiceItemBinding>inflateInternal(inflater, R.layout.company_special_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanySpecialServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySpecialServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached until the caller adds it to a container.
    return ViewDataBinding.<CompanySpecialServiceItemBinding>inflateInternal(inflater, R.layout.company_special_service_item, null, false, component);
  }

  @NonNull
  public static CompanySpecialServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySpecialServiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a company_special_service_item layout.
    return (CompanySpecialServiceItemBinding)bind(component, view, R.layout.company_special_service_item);
  }
}
