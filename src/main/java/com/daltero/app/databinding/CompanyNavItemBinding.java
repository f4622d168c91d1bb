/*
 * Abstract binding for the company_nav_item layout. It holds an image view, a text view and a
 * bindable CompanyHeaderEntity.App. A subclass implements setData and the view updates, while the
 * static inflate and bind overloads create or attach the binding. The overloads without a
 * component argument forward DataBindingUtil's default component to the ones that take one.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.daltero.app.main.company.entity.CompanyHeaderEntity;

public abstract class CompanyNavItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSdlayout;

  @NonNull
  public final AppCompatTextView itemTv;

  /**
   * Set by the subclass's setData and read while rebinding; it is null until the first setData.
   */
  @Bindable
  protected CompanyHeaderEntity.App mData;

  /**
   * The views come in already located and are stored once the base class is set up.
   */
  protected CompanyNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSdlayout, AppCompatTextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSdlayout = itemSdlayout;
    this.itemTv = itemTv;
  }

  public abstract void setData(@Nullable CompanyHeaderEntity.App data);

  @Nullable
  public CompanyHeaderEntity.App getData() {
    return mData;
  }

  @NonNull
  public static CompanyNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<CompanyNavItemBinding>inflateInternal(inflater, R.layout.company_nav_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root unattached.
    return ViewDataBinding.<CompanyNavItemBinding>inflateInternal(inflater, R.layout.company_nav_item, null, false, component);
  }

  public static CompanyNavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyNavItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a company_nav_item layout, because the result is cast to this
    // type.
    return (CompanyNavItemBinding)bind(component, view, R.layout.company_nav_item);
  }
}
