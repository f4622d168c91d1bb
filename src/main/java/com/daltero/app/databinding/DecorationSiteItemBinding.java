/*
 * Declares the row binding type for R.layout.decoration_site_item. It holds the current
 * MyHomeEntity and offers static factories that either inflate the layout or attach to an existing
 * view, each ending in a concrete subclass produced through ViewDataBinding. The overloads without
 * a component pass DataBindingUtil's default component to their deprecated counterparts, so each
 * path ends in one library call.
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
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity;

/**
 * Base binding for one decoration site row. It exposes no views; the MyHomeEntity in data fills
 * the community name, the home tag and the address.
 */
public abstract class DecorationSiteItemBinding extends ViewDataBinding {
  /**
   * Read by getData and by the subclass's binding pass. Only the subclass's setData writes it, and
   * that call also schedules a rebind.
   */
  @Bindable
  protected MyHomeEntity mData;

  protected DecorationSiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and marks the row for rebinding. Null is allowed and clears the
   * three texts.
   */
  public abstract void setData(@Nullable MyHomeEntity data);

  @Nullable
  public MyHomeEntity getData() {
    return mData;
  }

  @NonNull
  public static DecorationSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationSiteItemBinding>inflateInternal(inflater, R.layout.decoration_site_item, root, attachToRoot, component);
  }

  @NonNull
  public static DecorationSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not resolved against a container.
    return ViewDataBinding.<DecorationSiteItemBinding>inflateInternal(inflater, R.layout.decoration_site_item, null, false, component);
  }

  public static DecorationSiteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationSiteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecorationSiteItemBinding)bind(component, view, R.layout.decoration_site_item);
  }
}
