/*
 * Declares the binding type for the guide menu's header layout and the static ways to obtain one.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which inflate R.layout.strategy_menu_table_binder through inflateInternal. bind
 * wraps a view that was already inflated from that layout, and subclasses supply the header
 * TextView through the constructor.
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

import com.daltero.app.R;

/**
 * Base binding for a section header of the guide menu. Its one view is the header TextView, which
 * the binder fills.
 */
public abstract class StrategyMenuTableBinderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStrategyMenu;

  protected StrategyMenuTableBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStrategyMenu) {
    // _localFieldCount is how many observable fields the subclass watches;
    // StrategyMenuTableBinderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStrategyMenu = tvStrategyMenu;
  }

  @NonNull
  public static StrategyMenuTableBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrategyMenuTableBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StrategyMenuTableBinderBinding>inflateInternal(inflater, R.layout.strategy_menu_table_binder, root, attachToRoot, component);
  }

  @NonNull
  public static StrategyMenuTableBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrategyMenuTableBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to build LayoutParams
    // from, and the caller must attach the view itself.
    return ViewDataBinding.<StrategyMenuTableBinderBinding>inflateInternal(inflater, R.layout.strategy_menu_table_binder, null, false, component);
  }

  public static StrategyMenuTableBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StrategyMenuTableBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup build the binding generated for this layout around the
    // existing view.
    return (StrategyMenuTableBinderBinding)bind(component, view, R.layout.strategy_menu_table_binder);
  }
}
