/*
 * Declares the ten views of an order list row, the bindable OrderListEntity, and the static
 * factories for R.layout.order_item. The concrete subclass finds the views, passes them to the
 * constructor and fills seven of them from the item. tvBtn, tvBtn2 and vLine get no data from the
 * binding. Outside code reaches the views through these public final fields and the item through
 * getItem.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.daltero.app.main.mine.order.entity.OrderListEntity;

/**
 * Holds the views of one R.layout.order_item row. The adapter shows or hides tvBtn, tvBtn2, vLine,
 * tvDownPayment and tvOrderOtherInfo by order status; the texts come from item.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
  /**
   * Filled with the company logo by the subclass's bind pass.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  /**
   * Receives nothing from the item binding, so any text or listener must be set by the code
   * holding this binding.
   */
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCompany;

  /**
   * Shows the order's need-pay amount, formatted by orderAmountAdapter.
   */
  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvName;

  /**
   * Shows the actual paid amount, formatted by orderAmountAdapter.
   */
  @NonNull
  public final TextView tvOrderOtherInfo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final View vLine;

  /**
   * Read by the subclass's executeBindings. With null, every bound view receives null.
   */
  @Bindable
  protected OrderListEntity mItem;

  /**
   * Parameters arrive in alphabetical field order, and the subclass passes its slots in that same
   * order.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvAmount, TextView tvBtn, TextView tvBtn2, TextView tvCompany,
      TextView tvDownPayment, TextView tvName, TextView tvOrderOtherInfo, TextView tvOrderStatus,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvCompany = tvCompany;
    this.tvDownPayment = tvDownPayment;
    this.tvName = tvName;
    this.tvOrderOtherInfo = tvOrderOtherInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable OrderListEntity item);

  @Nullable
  public OrderListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, null, false, component);
  }

  /**
   * Uses the default component; the view must already be inflated from the order_item layout.
   */
  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemBinding)bind(component, view, R.layout.order_item);
  }
}
