/*
 * Base binding for the company_sort_type_item layout, holding one bindable CompanySortEnumEntity.
 * Every inflate and bind overload ends in inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component. The object returned is
 * the concrete subclass, which implements setData and writes the views; getData returns whatever
 * setData last stored.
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
import com.daltero.app.main.company.entity.CompanySortEnumEntity;

public abstract class CompanySortTypeItemBinding extends ViewDataBinding {
  @Bindable
  protected CompanySortEnumEntity mData;

  protected CompanySortTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the entity, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setData(@Nullable CompanySortEnumEntity data);

  @Nullable
  public CompanySortEnumEntity getData() {
    return mData;
  }

  @NonNull
  public static CompanySortTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySortTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanySortTypeItemBinding>inflateInternal(inflater, R.layout.company_sort_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanySortTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySortTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<CompanySortTypeItemBinding>inflateInternal(inflater, R.layout.company_sort_type_item, null, false, component);
  }

  @NonNull
  public static CompanySortTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySortTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a company_sort_type_item layout.
    return (CompanySortTypeItemBinding)bind(component, view, R.layout.company_sort_type_item);
  }
}
