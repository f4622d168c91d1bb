/*
 * Declares the typed view references and four bindable values for the fragment_mine layout: home
 * data, user data and two order counts. The values are protected fields read through plain
 * getters, while their setters are abstract so the concrete subclass can store the value, mark it
 * dirty and schedule a rebind. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine, and the non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.widget.NiceImageView;
import com.daltero.app.R;
import com.daltero.app.login.entity.UserInfoEntity;
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddMyHome;

  @NonNull
  public final FrameLayout flDecoSite;

  @NonNull
  public final NiceImageView ivPhoto;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final LinearLayout llMyHome;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvAddMyHome;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvDecoSite;

  @NonNull
  public final TextView tvDecorationSite;

  @NonNull
  public final TextView tvFunction1;

  @NonNull
  public final TextView tvFunction2;

  @NonNull
  public final TextView tvFunction3;

  @NonNull
  public final TextView tvFunction4;

  @NonNull
  public final TextView tvHomepage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderClosed;

  @NonNull
  public final TextView tvOrderCompleted;

  @NonNull
  public final TextView tvOrderPrePayment;

  @NonNull
  public final TextView tvOrderToBeDelivered;

  /**
   * Current home data, or null; the subclass derives several views' visibility and texts from
   * whether it is null.
   */
  @Bindable
  protected MyHomeEntity mHomeData;

  /**
   * Boxed so it can be null; the subclass treats null like zero when deciding visibility.
   */
  @Bindable
  protected Integer mOrderToBeDeliveredCount;

  /**
   * User data whose nickname feeds the name label; a missing nickname falls back to a fixed text.
   */
  @Bindable
  protected UserInfoEntity mData;

  /**
   * Handled the same way as the to-be-delivered count, but feeds a separate label.
   */
  @Bindable
  protected Integer mOrderPrePaymentCount;

  /**
   * Stores each view handed over by the subclass, which resolves them from the inflated tree
   * before calling this; the count goes to the base class as the number of watched observable
   * fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddMyHome, FrameLayout flDecoSite, NiceImageView ivPhoto, ImageView ivQrCode,
      ImageView ivScanCode, LinearLayout llMyHome, FrameLayout toolbar, TextView tvAddMyHome,
      TextView tvAllOrder, TextView tvDecoSite, TextView tvDecorationSite, TextView tvFunction1,
      TextView tvFunction2, TextView tvFunction3, TextView tvFunction4, TextView tvHomepage,
      TextView tvName, TextView tvOrderClosed, TextView tvOrderCompleted,
      TextView tvOrderPrePayment, TextView tvOrderToBeDelivered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddMyHome = flAddMyHome;
    this.flDecoSite = flDecoSite;
    this.ivPhoto = ivPhoto;
    this.ivQrCode = ivQrCode;
    this.ivScanCode = ivScanCode;
    this.llMyHome = llMyHome;
    this.toolbar = toolbar;
    this.tvAddMyHome = tvAddMyHome;
    this.tvAllOrder = tvAllOrder;
    this.tvDecoSite = tvDecoSite;
    this.tvDecorationSite = tvDecorationSite;
    this.tvFunction1 = tvFunction1;
    this.tvFunction2 = tvFunction2;
    this.tvFunction3 = tvFunction3;
    this.tvFunction4 = tvFunction4;
    this.tvHomepage = tvHomepage;
    this.tvName = tvName;
    this.tvOrderClosed = tvOrderClosed;
    this.tvOrderCompleted = tvOrderCompleted;
    this.tvOrderPrePayment = tvOrderPrePayment;
    this.tvOrderToBeDelivered = tvOrderToBeDelivered;
  }

  /**
   * Implementations must also mark the value dirty, because the subclass's rebind only reads
   * mHomeData when its bit is set.
   */
  public abstract void setHomeData(@Nullable MyHomeEntity homeData);

  @Nullable
  public MyHomeEntity getHomeData() {
    return mHomeData;
  }

  public abstract void setOrderToBeDeliveredCount(@Nullable Integer orderToBeDeliveredCount);

  @Nullable
  public Integer getOrderToBeDeliveredCount() {
    return mOrderToBeDeliveredCount;
  }

  public abstract void setData(@Nullable UserInfoEntity data);

  @Nullable
  public UserInfoEntity getData() {
    return mData;
  }

  public abstract void setOrderPrePaymentCount(@Nullable Integer orderPrePaymentCount);

  @Nullable
  public Integer getOrderPrePaymentCount() {
    return mOrderPrePaymentCount;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, as the overload below passes null and false.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The result is cast to this type, so view should be the root of an inflated fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
