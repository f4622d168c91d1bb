/*
 * Declares the item variable for my_home_decoration_item and the factories that inflate or bind
 * that layout. The abstract setItem is where the subclass stores the UserHomeEnum, starts
 * observing it and schedules a rebind; getItem just returns what was stored. Factories without a
 * component use the default component, ending in inflateInternal or bind with
 * R.layout.my_home_decoration_item.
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
import com.daltero.app.main.mine.myhome.entity.UserHomeEnum;

/**
 * Base binding for one decoration option. The UserHomeEnum in item gives the label and the
 * selected state.
 */
public abstract class MyHomeDecorationItemBinding extends ViewDataBinding {
  @Bindable
  protected UserHomeEnum mItem;

  protected MyHomeDecorationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set the item through this method, not the field, since only it registers the observer and
   * marks the binding dirty.
   */
  public abstract void setItem(@Nullable UserHomeEnum item);

  @Nullable
  public UserHomeEnum getItem() {
    // Null until setItem is called, or after a null item is set.
    return mItem;
  }

  @NonNull
  public static MyHomeDecorationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeDecorationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the option row is added to root; no item is set yet.
    return ViewDataBinding.<MyHomeDecorationItemBinding>inflateInternal(inflater, R.layout.my_home_decoration_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyHomeDecorationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeDecorationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<MyHomeDecorationItemBinding>inflateInternal(inflater, R.layout.my_home_decoration_item, null, false, component);
  }

  public static MyHomeDecorationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomeDecorationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.my_home_decoration_item.
    return (MyHomeDecorationItemBinding)bind(component, view, R.layout.my_home_decoration_item);
  }
}
