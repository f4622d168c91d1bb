/*
 * Declares typed fields for the province and city wheels and the cancel and confirm texts of
 * mcw_city_picker_popup, with factories that inflate the layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on. They end in
 * inflateInternal or bind with R.layout.mcw_city_picker_popup. The four final fields are filled
 * once by the subclass constructor from its mapped view array.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.daltero.app.R;

/**
 * Base binding for mcw_city_picker_popup: the province and city wheels and the cancel and confirm
 * buttons. No variables are declared.
 */
public abstract class McwCityPickerPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Both wheels are WheelPicker views, so the casts in the subclass depend on the layout using
   * that class.
   */
  @NonNull
  public final WheelPicker wpCity;

  @NonNull
  public final WheelPicker wpProvince;

  /**
   * Arguments come in field order, while McwCityPickerPopupBindingImpl takes them from indexes 3,
   * 4, 2 and 1, so the two must change together.
   */
  protected McwCityPickerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, WheelPicker wpCity, WheelPicker wpProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wpCity = wpCity;
    this.wpProvince = wpProvince;
  }

  @NonNull
  public static McwCityPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McwCityPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the popup root is added to root.
    return ViewDataBinding.<McwCityPickerPopupBinding>inflateInternal(inflater, R.layout.mcw_city_picker_popup, root, attachToRoot, component);
  }

  @NonNull
  public static McwCityPickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McwCityPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller, usually a popup container, must attach the view.
    return ViewDataBinding.<McwCityPickerPopupBinding>inflateInternal(inflater, R.layout.mcw_city_picker_popup, null, false, component);
  }

  public static McwCityPickerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McwCityPickerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.mcw_city_picker_popup.
    return (McwCityPickerPopupBinding)bind(component, view, R.layout.mcw_city_picker_popup);
  }
}
