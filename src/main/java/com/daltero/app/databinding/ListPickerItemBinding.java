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

public abstract class ListPickerItemBinding extends ViewDataBinding {
  @Bindable
  protected UserHomeEnum mItem;

  protected ListPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UserHomeEnum item);

  @Nullable
  public UserHomeEnum getItem() {
    return mItem;
  }

  @NonNull
  public static ListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_picker_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPickerItemBinding>inflateInternal(inflater, R.layout.list_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_picker_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPickerItemBinding>inflateInternal(inflater, R.layout.list_picker_item, null, false, component);
  }

  public static ListPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPickerItemBinding)bind(component, view, R.layout.list_picker_item);
  }
}
