/*
 * Defines the typed binding for the company introduction layout, which holds one bindable
 * CompanyInfoEntity and exposes no views as public fields. setData is left to the subclass so that
 * storing the entity can also mark the text views for refresh. getData returns whatever was last
 * stored, possibly null. The static overloads fill in the default component when none is given and
 * pass R.layout.fragment_company_intro on.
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
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity;

public abstract class FragmentCompanyIntroBinding extends ViewDataBinding {

  /**
   * This field is null until the first setData, and only the subclass's setData writes it.
   */
  @Bindable
  protected CompanyInfoEntity mData;

  protected FragmentCompanyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the entity in mData and schedule a rebind, because getData reads
   * the field directly and the views are refreshed only by that rebind.
   */
  public abstract void setData(@Nullable CompanyInfoEntity data);

  @Nullable
  public CompanyInfoEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentCompanyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<FragmentCompanyIntroBinding>inflateInternal(inflater, R.layout.fragment_company_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and unattached.
    return ViewDataBinding.<FragmentCompanyIntroBinding>inflateInternal(inflater, R.layout.fragment_company_intro, null, false, component);
  }

  public static FragmentCompanyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one.
    return (FragmentCompanyIntroBinding)bind(component, view, R.layout.fragment_company_intro);
  }
}
