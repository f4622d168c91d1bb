/*
 * Exposes the views of activity_payment_options and the static factories that inflate the layout
 * or bind to an existing root. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent(), and every factory ends in a ViewDataBinding helper given
 * R.layout.activity_payment_options. The view references are final and set only in the
 * constructor, which ActivityPaymentOptionsBindingImpl calls after locating each view.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Views of activity_payment_options: the toolbar, the amount text and the two payment choices. No
 * variable is declared.
 */
public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {
  /**
   * flAlipay, flWechatPay and toolbar share the FrameLayout type, so which view lands in which
   * field depends only on the constructor's argument order.
   */
  @NonNull
  public final FrameLayout flAlipay;

  @NonNull
  public final FrameLayout flWechatPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvAmount;

  protected ActivityPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAlipay,
      FrameLayout flWechatPay,
      ImageView ivBack,
      FrameLayout toolbar,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAlipay = flAlipay;
    this.flWechatPay = flWechatPay;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the returned root has no
    // container yet.
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_payment_options layout.
   */
  public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type. That holds when the view is
    // the root of this layout.
    return (ActivityPaymentOptionsBinding)bind(component, view, R.layout.activity_payment_options);
  }
}
