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
 * Binding for R.layout.home_nav_binder. The layout declares no variables, so this class only
 * exposes its RecyclerView.
 */
public abstract class HomeNavBinderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecyclerView;

  protected HomeNavBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
  }

  @NonNull
  public static HomeNavBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent that DataBindingUtil holds as the default. Adapters that need
    // a component get whatever was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_nav_binder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeNavBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When it is true the view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<HomeNavBinderBinding>inflateInternal(inflater, R.layout.home_nav_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNavBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_nav_binder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeNavBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container, and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<HomeNavBinderBinding>inflateInternal(inflater, R.layout.home_nav_binder, null, false, component);
  }

  public static HomeNavBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeNavBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_nav_binder layout, or the lookup for this layout id will not
    // yield this type.
    return (HomeNavBinderBinding)bind(component, view, R.layout.home_nav_binder);
  }
}
