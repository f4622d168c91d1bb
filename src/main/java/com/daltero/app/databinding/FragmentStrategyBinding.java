/*
 * Declares typed fields for the title, banner and two lists of fragment_strategy, plus static
 * factories that create a binding for that layout or attach one to an existing view. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those overloads end in inflateInternal or bind with R.layout.fragment_strategy.
 * The four fields are final and set once, by the subclass constructor, from the array of mapped
 * views.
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
import com.youth.banner.Banner;

/**
 * Base binding for fragment_strategy: the title, the banner, the category list and the menu list.
 * No variables are declared.
 */
public abstract class FragmentStrategyBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order, while FragmentStrategyBindingImpl takes them from indexes 2, 3, 4
   * and 1 of its bindings array, so both lists must change together.
   */
  protected FragmentStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView rvCategory, RecyclerView rvMenu, TextView tvTitle) {
    // The local field count is passed on unchanged; the subclass uses 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvCategory = rvCategory;
    this.rvMenu = rvMenu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the returned binding is typed to
    // this class.
    return ViewDataBinding.<FragmentStrategyBinding>inflateInternal(inflater, R.layout.fragment_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentStrategyBinding>inflateInternal(inflater, R.layout.fragment_strategy, null, false, component);
  }

  public static FragmentStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for
    // R.layout.fragment_strategy.
    return (FragmentStrategyBinding)bind(component, view, R.layout.fragment_strategy);
  }
}
