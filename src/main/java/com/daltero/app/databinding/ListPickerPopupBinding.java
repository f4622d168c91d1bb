/*
 * Binding for the list_picker_popup layout: it exposes the popup's height-limited RecyclerView and
 * its cancel and confirm TextViews as final fields, and offers static ways to create or attach it.
 * The overloads without a component pass DataBindingUtil's default component on to the ones that
 * take one. Those call inflateInternal with the layout id, or bind for a view that is already
 * inflated. The concrete subclass hands the found views to the constructor.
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

import com.beltebex.common.widget.MaxHeightRecyclerView;
import com.daltero.app.R;

public abstract class ListPickerPopupBinding extends ViewDataBinding {

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observer slots the subclass tracks; the popup implementation
   * passes 0.
   */
  protected ListPickerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ListPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as root with attachToRoot false returns a detached view without parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPickerPopupBinding>inflateInternal(inflater, R.layout.list_picker_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ListPickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and no
    // parent-derived layout params are applied.
    return ViewDataBinding.<ListPickerPopupBinding>inflateInternal(inflater, R.layout.list_picker_popup, null, false, component);
  }

  public static ListPickerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPickerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_picker_popup, since bind looks up the
    // implementation by that layout id.
    return (ListPickerPopupBinding)bind(component, view, R.layout.list_picker_popup);
  }
}
