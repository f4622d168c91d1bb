/*
 * Declares the QR popup's two image views and the static ways to get a binding for
 * R.layout.my_qr_code_popup. inflate builds new views from the layout, and bind wraps views that
 * were already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the library with the
 * layout id.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Base binding for my_qr_code_popup: the QR code image and the close button. No variables are
 * declared.
 */
public abstract class MyQrCodePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The concrete subclass supplies both views after locating them, and the final fields are set
   * once here.
   */
  protected MyQrCodePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPopClose, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopClose = ivPopClose;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static MyQrCodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyQrCodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyQrCodePopupBinding>inflateInternal(inflater, R.layout.my_qr_code_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MyQrCodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyQrCodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<MyQrCodePopupBinding>inflateInternal(inflater, R.layout.my_qr_code_popup, null, false, component);
  }

  public static MyQrCodePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyQrCodePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view.
    return (MyQrCodePopupBinding)bind(component, view, R.layout.my_qr_code_popup);
  }
}
