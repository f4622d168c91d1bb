/*
 * Abstract binding for the material_item layout: it exposes the flow layout, the company image,
 * the star rating bar and the star and title TextViews, and holds one bindable MaterialListEntity
 * as mData. setData is left to the subclass, and getData returns the last value set, or null
 * before any. The static inflate and bind overloads forward to inflateInternal or bind with
 * material_item, using DataBindingUtil's default component when none is supplied.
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
import com.daltero.app.main.material.entity.MaterialListEntity;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class MaterialItemBinding extends ViewDataBinding {

  /**
   * No binding expression in the implementation writes to this view; it is only exposed for direct
   * use.
   */
  @NonNull
  public final SingleLineFlowLayout flowLayout;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Receives the unboxed grade as its rating.
   */
  @NonNull
  public final ScaleRatingBar srbCompanyStar;

  @NonNull
  public final TextView tvCompanyStar;

  @NonNull
  public final TextView tvCompanyTitle;

  /**
   * Written by setData in the subclass; getData returns it without locking.
   */
  @Bindable
  protected MaterialListEntity mData;

  /**
   * The subclass passes the views it found through mapBindings, in this parameter order.
   */
  protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLineFlowLayout flowLayout, ImageView ivCompany, ScaleRatingBar srbCompanyStar,
      TextView tvCompanyStar, TextView tvCompanyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivCompany = ivCompany;
    this.srbCompanyStar = srbCompanyStar;
    this.tvCompanyStar = tvCompanyStar;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  /**
   * Implementations must store data in mData and request a rebind.
   */
  public abstract void setData(@Nullable MaterialListEntity data);

  @Nullable
  public MaterialListEntity getData() {
    return mData;
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialItemBinding>inflateInternal(inflater, R.layout.material_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<MaterialItemBinding>inflateInternal(inflater, R.layout.material_item, null, false, component);
  }

  public static MaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from material_item.
    return (MaterialItemBinding)bind(component, view, R.layout.material_item);
  }
}
