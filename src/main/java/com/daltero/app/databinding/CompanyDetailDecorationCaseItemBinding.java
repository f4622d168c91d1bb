/*
 * Abstract binding for the company_detail_decoration_case_item layout, one case tile with an image
 * and a name. It keeps the CompanyDecorationCaseEntity in the bindable mData field and exposes the
 * image and name views. setData is left to the subclass, which writes the views, while getData
 * only returns the stored value. The inflate and bind factories all delegate to ViewDataBinding
 * and fall back to the default binding component.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.widget.NiceImageView;
import com.daltero.app.R;
import com.daltero.app.main.company.decorationcase.entity.CompanyDecorationCaseEntity;

public abstract class CompanyDetailDecorationCaseItemBinding extends ViewDataBinding {
  @NonNull
  public static CompanyDetailDecorationCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDecorationCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<CompanyDetailDecorationCaseItemBinding>inflateInternal(inflater, R.layout.company_detail_decoration_case_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDetailDecorationCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDecorationCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompanyDetailDecorationCaseItemBinding>inflateInternal(inflater, R.layout.company_detail_decoration_case_item, null, false, component);
  }

  public static CompanyDetailDecorationCaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDetailDecorationCaseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from company_detail_decoration_case_item.
    return (CompanyDetailDecorationCaseItemBinding)bind(component, view, R.layout.company_detail_decoration_case_item);
  }

  @NonNull
  public final NiceImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Bindable so notifyPropertyChanged can announce replacements. The subclass writes it in
   * setData.
   */
  @Bindable
  protected CompanyDecorationCaseEntity mData;

  protected CompanyDetailDecorationCaseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable CompanyDecorationCaseEntity data);

  @Nullable
  public CompanyDecorationCaseEntity getData() {
    return mData;
  }
}
