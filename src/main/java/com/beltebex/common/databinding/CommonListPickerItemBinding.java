package com.beltebex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.R;
import com.beltebex.common.bean.SelectedObservable;

public abstract class CommonListPickerItemBinding extends ViewDataBinding {
  @Bindable
  protected SelectedObservable mItem;

  protected CommonListPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectedObservable item);

  @Nullable
  public SelectedObservable getItem() {
    return mItem;
  }

  @NonNull
  public static CommonListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_list_picker_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListPickerItemBinding>inflateInternal(inflater, R.layout.common_list_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_list_picker_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonListPickerItemBinding>inflateInternal(inflater, R.layout.common_list_picker_item, null, false, component);
  }

  public static CommonListPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonListPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonListPickerItemBinding)bind(component, view, R.layout.common_list_picker_item);
  }
}
