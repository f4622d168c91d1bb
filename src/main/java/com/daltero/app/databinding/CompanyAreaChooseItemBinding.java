/*
 * Declares the binding for one row: a TextView fixed at construction and an item variable of type
 * SelectedObservable. setItem is abstract, so a subclass decides how a new item is stored and
 * written to the view. getItem returns the mItem field as is. The static inflate and bind
 * overloads reach ViewDataBinding with a given or the default component.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.bean.SelectedObservable;
import com.daltero.app.R;

/**
 * The single TextView of company_area_choose_item and the area entry whose selected state it
 * shows.
 */
public abstract class CompanyAreaChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected SelectedObservable mItem;

  protected CompanyAreaChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * getItem reflects a new item only once an implementation stores it in mItem.
   */
  public abstract void setItem(@Nullable SelectedObservable item);

  @Nullable
  public SelectedObservable getItem() {
    return mItem;
  }

  /**
   * For a list row, a parent with attachToRoot false gives the row the parent's layout params
   * without adding it.
   */
  @NonNull
  public static CompanyAreaChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyAreaChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyAreaChooseItemBinding>inflateInternal(inflater, R.layout.company_area_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyAreaChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyAreaChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompanyAreaChooseItemBinding>inflateInternal(inflater, R.layout.company_area_choose_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated company_area_choose_item layout.
   */
  public static CompanyAreaChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that bind(view) forwards to with the default component.
   */
  @Deprecated
  public static CompanyAreaChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompanyAreaChooseItemBinding)bind(component, view, R.layout.company_area_choose_item);
  }
}
