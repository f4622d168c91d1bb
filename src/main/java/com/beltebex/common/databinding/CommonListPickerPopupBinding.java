/*
 * Exposes the popup layout's list and its two buttons as final fields, filled once by the subclass
 * constructor with views it has already found. The static inflate and bind methods fix the layout
 * resource and pass the work to ViewDataBinding. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.beltebex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.R;
import com.beltebex.common.widget.MaxHeightRecyclerView;

/**
 * Holds the popup's list and its cancel and confirm buttons. The layout declares no variables.
 */
public abstract class CommonListPickerPopupBinding extends ViewDataBinding {

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the popup subclass
   * passes 0.
   */
  protected CommonListPickerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static CommonListPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_list_picker_popup into root and attaches it only if
    // attachToRoot is set.
    return ViewDataBinding.<CommonListPickerPopupBinding>inflateInternal(inflater, R.layout.common_list_picker_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListPickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is not attached to any parent, so
    // it gets no layout params from one.
    return ViewDataBinding.<CommonListPickerPopupBinding>inflateInternal(inflater, R.layout.common_list_picker_popup, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static CommonListPickerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListPickerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonListPickerPopupBinding)bind(component, view, R.layout.common_list_picker_popup);
  }
}
