/*
 * Declares the base binding type for a designer list item. It holds the root ShadowLayout, the
 * bindable DesignerEntity slot that getData reads, and the static entry points that inflate or
 * attach the item layout. What setData does to the views is defined in the implementation class.
 * Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(), and both inflate paths go through inflateInternal with
 * the same layout resource.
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

import com.lihang.ShadowLayout;
import com.daltero.app.R;
import com.daltero.app.main.company.designer.entity.DesignerEntity;

public abstract class CompanyDetailDesignerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout mShadowLayout;

  @Bindable
  protected DesignerEntity mData;

  protected CompanyDetailDesignerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout mShadowLayout) {
    // _localFieldCount is the number of observable fields the implementation tracks; the item
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mShadowLayout = mShadowLayout;
  }

  public abstract void setData(@Nullable DesignerEntity data);

  @Nullable
  public DesignerEntity getData() {
    return mData;
  }

  @NonNull
  public static CompanyDetailDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<CompanyDetailDesignerItemBinding>inflateInternal(inflater, R.layout.company_detail_designer_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDetailDesignerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view gets no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<CompanyDetailDesignerItemBinding>inflateInternal(inflater, R.layout.company_detail_designer_item, null, false, component);
  }

  public static CompanyDetailDesignerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDetailDesignerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast assumes the view came from
    // company_detail_designer_item.
    return (CompanyDetailDesignerItemBinding)bind(component, view, R.layout.company_detail_designer_item);
  }
}
