/*
 * Declares the guide menu cell's one bindable value, a StrategyCategoryEntity.Category, and the
 * static factories for R.layout.strategy_menu_binder. getData returns the protected field as
 * stored. The abstract setData is left to a subclass, which must store the value before its bind
 * pass reads it. The factories without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import com.daltero.app.main.strategy.entity.StrategyCategoryEntity;

/**
 * Base binding for one guide menu cell. It exposes no views; the Category in data gives the icon
 * and the name.
 */
public abstract class StrategyMenuBinderBinding extends ViewDataBinding {
  /**
   * Written only through setData, and null is accepted.
   */
  @Bindable
  protected StrategyCategoryEntity.Category mData;

  /**
   * The base takes no views, so a subclass must locate and update them itself.
   */
  protected StrategyMenuBinderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable StrategyCategoryEntity.Category data);

  @Nullable
  public StrategyCategoryEntity.Category getData() {
    return mData;
  }

  @NonNull
  public static StrategyMenuBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrategyMenuBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StrategyMenuBinderBinding>inflateInternal(inflater, R.layout.strategy_menu_binder, root, attachToRoot, component);
  }

  @NonNull
  public static StrategyMenuBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrategyMenuBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StrategyMenuBinderBinding>inflateInternal(inflater, R.layout.strategy_menu_binder, null, false, component);
  }

  public static StrategyMenuBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StrategyMenuBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the library creates for view.
    return (StrategyMenuBinderBinding)bind(component, view, R.layout.strategy_menu_binder);
  }
}
