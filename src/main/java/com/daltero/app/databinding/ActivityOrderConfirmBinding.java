/*
 * Gives typed access to the views of the activity_order_confirm layout (bottom frame, back icon,
 * two RecyclerViews, toolbar and confirm text) and to a bindable ParseOrderQrCodeEntity. Static
 * factories either inflate the layout or bind an existing view. The overloads without a component
 * fetch DataBindingUtil's default component and forward to deprecated overloads that pass the
 * layout id to ViewDataBinding. How the stored entity reaches the views depends on the subclass's
 * setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;
import com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBlueprint;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvConfirmOrder;

  /**
   * Holds whatever setData last stored; getData returns it as is, and it is null before the first
   * setData.
   */
  @Bindable
  protected ParseOrderQrCodeEntity mData;

  /**
   * The subclass locates all six views and passes them in this parameter order; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, ImageView ivBack, RecyclerView rvBlueprint, RecyclerView rvContract,
      FrameLayout toolbar, TextView tvConfirmOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.rvBlueprint = rvBlueprint;
    this.rvContract = rvContract;
    this.toolbar = toolbar;
    this.tvConfirmOrder = tvConfirmOrder;
  }

  /**
   * The subclass decides whether storing a new entity marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable ParseOrderQrCodeEntity data);

  @Nullable
  public ParseOrderQrCodeEntity getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_order_confirm layout.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
