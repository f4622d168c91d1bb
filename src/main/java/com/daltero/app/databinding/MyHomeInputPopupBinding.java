/*
 * Declares typed fields for the title, the input with its suffix, and the cancel and confirm texts
 * of my_home_input_popup, with factories that inflate that layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on. They end in
 * inflateInternal or bind with R.layout.my_home_input_popup, and the result is cast to this type.
 * The five final fields are set once by a subclass constructor; no bindable variables are
 * declared.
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

import com.beltebex.common.widget.XEditText;
import com.daltero.app.R;

/**
 * Base binding for my_home_input_popup: title, input field with its suffix, and the cancel and
 * confirm buttons. No variables are declared.
 */
public abstract class MyHomeInputPopupBinding extends ViewDataBinding {
  /**
   * An XEditText rather than a plain EditText, so the layout must use that class for the subclass
   * cast to succeed.
   */
  @NonNull
  public final XEditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvSuffix is a separate view from etInput, so text typed into the input does not contain it.
   */
  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in field order; a subclass must pass them in this order whatever their index
   * in its mapped array.
   */
  protected MyHomeInputPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText etInput, TextView tvCancel, TextView tvConfirm, TextView tvSuffix, TextView tvTitle) {
    // The local field count is passed on unchanged; nothing in this class observes fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MyHomeInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the popup view is added to root.
    return ViewDataBinding.<MyHomeInputPopupBinding>inflateInternal(inflater, R.layout.my_home_input_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MyHomeInputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<MyHomeInputPopupBinding>inflateInternal(inflater, R.layout.my_home_input_popup, null, false, component);
  }

  public static MyHomeInputPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomeInputPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.my_home_input_popup.
    return (MyHomeInputPopupBinding)bind(component, view, R.layout.my_home_input_popup);
  }
}
