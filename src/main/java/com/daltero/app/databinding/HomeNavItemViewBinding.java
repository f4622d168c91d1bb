/*
 * Typed base for the navigation item layout: it exposes the icon and label views and holds the
 * Application they display. Its static inflate and bind overloads all end in the base class's
 * inflateInternal or bind with R.layout.home_nav_item_view; the non-deprecated forms only add the
 * default binding component. A subclass implements setData, which stores mData and triggers a
 * rebind that copies the item into the two views.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.daltero.app.main.home.entity.Application;

public abstract class HomeNavItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSdlayout;

  @NonNull
  public final AppCompatTextView itemTv;

  /**
   * Backing value for getData, set through the subclass's setData; the Bindable mark lets
   * notifyPropertyChanged report changes to it.
   */
  @Bindable
  protected Application mData;

  /**
   * Both view arguments are supplied by the subclass after mapBindings has found them, so the
   * public fields are set once and stay non-null for the binding's life.
   */
  protected HomeNavItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSdlayout, AppCompatTextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSdlayout = itemSdlayout;
    this.itemTv = itemTv;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating the views at once.
   */
  public abstract void setData(@Nullable Application data);

  /**
   * Returns whatever setData last stored, which may be null before the first call or after
   * setData(null).
   */
  @Nullable
  public Application getData() {
    return mData;
  }

  /**
   * With a non-null root, the root supplies layout parameters, and attachToRoot decides whether
   * the inflated view is also added to it, as LayoutInflater does.
   */
  @NonNull
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_nav_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNavItemViewBinding>inflateInternal(inflater, R.layout.home_nav_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the binding's root view to a
   * hierarchy itself.
   */
  @NonNull
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_nav_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNavItemViewBinding>inflateInternal(inflater, R.layout.home_nav_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeNavItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeNavItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNavItemViewBinding)bind(component, view, R.layout.home_nav_item_view);
  }
}
