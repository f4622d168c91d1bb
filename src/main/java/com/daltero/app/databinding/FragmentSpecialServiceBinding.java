/*
 * Declares the binding for R.layout.fragment_special_service, exposing one RecyclerView field and
 * no variables. The static inflate and bind methods return the concrete subclass created through
 * ViewDataBinding. The overloads without a component forward DataBindingUtil's default component
 * to their deprecated counterparts, which call inflateInternal or the library bind with this
 * layout id.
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

/**
 * Base binding for fragment_special_service. Its one view is the service RecyclerView.
 */
public abstract class FragmentSpecialServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSpecialService;

  protected FragmentSpecialServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSpecialService) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's slot array and fixed for the life of the binding.
    this.rvSpecialService = rvSpecialService;
  }

  @NonNull
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated root is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialServiceBinding>inflateInternal(inflater, R.layout.fragment_special_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentSpecialServiceBinding>inflateInternal(inflater, R.layout.fragment_special_service, null, false, component);
  }

  public static FragmentSpecialServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id to this type.
    return (FragmentSpecialServiceBinding)bind(component, view, R.layout.fragment_special_service);
  }
}
