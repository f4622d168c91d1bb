/*
 * Abstract binding for the company_branch_item layout, holding the BranchCompanyEntity shown in
 * one branch row. The static inflate and bind factories all resolve to ViewDataBinding with the
 * default binding component and return the concrete subclass typed as this class. setData is
 * implemented there, and getData just returns the stored value.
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
import com.daltero.app.main.company.branch.entity.BranchCompanyEntity;

public abstract class CompanyBranchItemBinding extends ViewDataBinding {
  @NonNull
  public static CompanyBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<CompanyBranchItemBinding>inflateInternal(inflater, R.layout.company_branch_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyBranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<CompanyBranchItemBinding>inflateInternal(inflater, R.layout.company_branch_item, null, false, component);
  }

  public static CompanyBranchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyBranchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from company_branch_item.
    return (CompanyBranchItemBinding)bind(component, view, R.layout.company_branch_item);
  }

  /**
   * Marked bindable so notifyPropertyChanged can announce replacements. The subclass writes it in
   * setData.
   */
  @Bindable
  protected BranchCompanyEntity mData;

  protected CompanyBranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BranchCompanyEntity data);

  @Nullable
  public BranchCompanyEntity getData() {
    return mData;
  }
}
