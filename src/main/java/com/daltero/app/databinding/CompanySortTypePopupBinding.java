/*
 * Base binding for the company_sort_type_popup layout. It exposes the layout's RecyclerView as a
 * public final field that is set once by the constructor, and it declares no bindable variables.
 * The inflate overloads without a component pass DataBindingUtil's default component. Every
 * inflate and bind path uses the same layout id and returns the concrete subclass.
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

public abstract class CompanySortTypePopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected CompanySortTypePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before the subclass clears the view's tag, so the field is usable as soon as
    // construction finishes.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CompanySortTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySortTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged, and the default-component
    // overload above funnels into this one.
    return ViewDataBinding.<CompanySortTypePopupBinding>inflateInternal(inflater, R.layout.company_sort_type_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CompanySortTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySortTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<CompanySortTypePopupBinding>inflateInternal(inflater, R.layout.company_sort_type_popup, null, false, component);
  }

  @NonNull
  public static CompanySortTypePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySortTypePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a company_sort_type_popup layout.
    return (CompanySortTypePopupBinding)bind(component, view, R.layout.company_sort_type_popup);
  }
}
