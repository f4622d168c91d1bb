/*
 * Binds activity_payment_result to two variables, an amount string and a success flag, and also
 * exposes its toolbar, back icon and two action texts. The getters only read mAmount and mSuccess.
 * The setters are abstract, so storing a value and triggering a rebind is left to the concrete
 * binding. Factories without a component use DataBindingUtil.getDefaultComponent(), and all of
 * them end in ViewDataBinding helpers given R.layout.activity_payment_result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Views of activity_payment_result, the paid amount and whether the payment succeeded.
 */
public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvCheckOrder;

  /**
   * The constructor does not set this field, so it starts null and getAmount returns null until a
   * value is stored through setAmount.
   */
  @Bindable
  protected String mAmount;

  /**
   * A Boolean rather than a boolean, so it has three states: null before any value is set, then
   * true or false. Callers that unbox it must handle null.
   */
  @Bindable
  protected Boolean mSuccess;

  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      FrameLayout toolbar,
      TextView tvBackToHome,
      TextView tvCheckOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvBackToHome = tvBackToHome;
    this.tvCheckOrder = tvCheckOrder;
  }

  /**
   * Abstract here, so the concrete binding decides how the value is stored and when the views are
   * refreshed.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, and the root stays unattached.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_payment_result layout.
   */
  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}
