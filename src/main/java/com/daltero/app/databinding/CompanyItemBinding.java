/*
 * Abstract data-binding class for the company_item layout. It keeps final references to five child
 * views and a protected bindable CompanyEntity, and offers static factories that either inflate
 * the layout or bind an existing view to it. setData is left abstract, so a subclass performs the
 * actual view updates. Each overload without a component argument forwards to its counterpart,
 * passing DataBindingUtil's default component, so both routes end in the same ViewDataBinding
 * call.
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

import com.beltebex.common.widget.SingleLineFlowLayout;
import com.daltero.app.R;
import com.daltero.app.main.company.entity.CompanyEntity;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class CompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final SingleLineFlowLayout flowLayout;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ScaleRatingBar srbCompanyStar;

  @NonNull
  public final TextView tvCompanyStar;

  @NonNull
  public final TextView tvCompanyTitle;

  /**
   * Written by the subclass's setData and read during its rebinding pass; it stays null until
   * setData is first called.
   */
  @Bindable
  protected CompanyEntity mData;

  /**
   * The views arrive already located by the subclass; this constructor only lets the base class
   * set up its state and then stores them.
   */
  protected CompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLineFlowLayout flowLayout, ImageView ivCompany, ScaleRatingBar srbCompanyStar,
      TextView tvCompanyStar, TextView tvCompanyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivCompany = ivCompany;
    this.srbCompanyStar = srbCompanyStar;
    this.tvCompanyStar = tvCompanyStar;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  public abstract void setData(@Nullable CompanyEntity data);

  @Nullable
  public CompanyEntity getData() {
    return mData;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.company_item through ViewDataBinding and returns the binding created for
    // that layout, typed as this class.
    return ViewDataBinding.<CompanyItemBinding>inflateInternal(inflater, R.layout.company_item,
        root, attachToRoot, component);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is returned unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<CompanyItemBinding>inflateInternal(inflater, R.layout.company_item,
        null, false, component);
  }

  public static CompanyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated company_item layout, because the result is cast to
    // this type.
    return (CompanyItemBinding)bind(component, view, R.layout.company_item);
  }
}
