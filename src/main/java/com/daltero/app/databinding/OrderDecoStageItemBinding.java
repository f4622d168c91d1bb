/*
 * Declares the payment-stage row's two bindable values, an Integer position and a PayStage, and
 * the static factories for R.layout.order_deco_stage_item. The getters read the protected fields
 * directly. The abstract setters are implemented in the subclass, which also marks the value dirty
 * and schedules a rebind. No views are exposed as fields, so callers reach the row only through
 * these values.
 */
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
import com.daltero.app.main.mine.order.entity.OrderDetailEntity;

/**
 * Base binding for one payment stage row of the order detail: the stage number from index and the
 * stage, amount and status from item.
 */
public abstract class OrderDecoStageItemBinding extends ViewDataBinding {
  /**
   * Written only by setIndex in the subclass. Null is allowed and later shows as empty text.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected OrderDetailEntity.PayStage mItem;

  protected OrderDecoStageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mIndex before a rebind, since the bind pass reads
   * the field.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable OrderDetailEntity.PayStage item);

  @Nullable
  public OrderDetailEntity.PayStage getItem() {
    return mItem;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: true adds the row to root, while false only uses
   * root for layout params.
   */
  @NonNull
  public static OrderDecoStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDecoStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDecoStageItemBinding>inflateInternal(inflater, R.layout.order_deco_stage_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDecoStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDecoStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDecoStageItemBinding>inflateInternal(inflater, R.layout.order_deco_stage_item, null, false, component);
  }

  public static OrderDecoStageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDecoStageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDecoStageItemBinding)bind(component, view, R.layout.order_deco_stage_item);
  }
}
