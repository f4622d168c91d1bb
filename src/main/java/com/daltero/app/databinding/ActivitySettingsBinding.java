/*
 * Holds final references to the nine id-bearing views of the settings layout, assigned once in the
 * protected constructor. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_settings. The overloads without a component use DataBindingUtil's default one.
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
 * Views of activity_settings: the toolbar, the agreement, cancellation and customer service rows
 * and the log out button. No variable is declared.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout flAccountCancellation;

  @NonNull
  public final FrameLayout flCustomerServiceTelephone;

  @NonNull
  public final FrameLayout flPrivacyPolicy;

  @NonNull
  public final FrameLayout flServiceAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Parameters run in alphabetical field order, not layout order, and _localFieldCount goes to the
   * base class unchanged. Six of them are FrameLayouts, so passing two in swapped positions still
   * compiles and leaves each field pointing at the other view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl3,
      FrameLayout fl4,
      FrameLayout flAccountCancellation,
      FrameLayout flCustomerServiceTelephone,
      FrameLayout flPrivacyPolicy,
      FrameLayout flServiceAgreement,
      ImageView ivBack,
      FrameLayout toolbar,
      TextView tvLogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.flAccountCancellation = flAccountCancellation;
    this.flCustomerServiceTelephone = flCustomerServiceTelephone;
    this.flPrivacyPolicy = flPrivacyPolicy;
    this.flServiceAgreement = flServiceAgreement;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvLogOut = tvLogOut;
  }

  /**
   * Forwards with the default component. With attachToRoot false the tree is returned unattached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a component ends here or in the two-argument form below, and both name the
    // same layout id.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_settings layout.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant reached from bind(view) with the default component. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
