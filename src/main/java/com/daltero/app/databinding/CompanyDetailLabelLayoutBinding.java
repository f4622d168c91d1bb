/*
 * Declares the base binding type for a section header layout that has a label text view, a second
 * text view and a bindable label string. Inflate overloads without a component argument forward
 * with DataBindingUtil.getDefaultComponent(). Both inflate paths and bind resolve the
 * company_detail_label_layout resource. What setLabel does to the views is defined by the
 * implementation class.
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

import com.daltero.app.R;

public abstract class CompanyDetailLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvViewAll;

  @Bindable
  protected String mLabel;

  protected CompanyDetailLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabelName, TextView tvViewAll) {
    // _localFieldCount is the number of observable fields the implementation tracks; the label
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static CompanyDetailLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one; the four-argument form does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyDetailLabelLayoutBinding>inflateInternal(inflater, R.layout.company_detail_label_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDetailLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDetailLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the header root gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<CompanyDetailLabelLayoutBinding>inflateInternal(inflater, R.layout.company_detail_label_layout, null, false, component);
  }

  public static CompanyDetailLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDetailLabelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from company_detail_label_layout.
    return (CompanyDetailLabelLayoutBinding)bind(component, view, R.layout.company_detail_label_layout);
  }
}
