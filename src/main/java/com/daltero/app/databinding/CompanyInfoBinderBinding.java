/*
 * Declares the base binding type for a company information card. It exposes fourteen view
 * references, the bindable CompanyDetailEntity slot, and the static inflate and bind entry points
 * for company_info_binder. The implementation class fills five of these views, plus one private
 * price text, from the entity. The others, such as the three CardViews, the flow layout and the
 * address, qualification and service texts, are only held here. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.widget.SingleLineFlowLayout;
import com.daltero.app.R;
import com.daltero.app.main.company.detail.entity.CompanyDetailEntity;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class CompanyInfoBinderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDesign;

  @NonNull
  public final CardView cvMeasure;

  @NonNull
  public final CardView cvQuote;

  @NonNull
  public final SingleLineFlowLayout flowLayout;

  @NonNull
  public final TextView ivBranch;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ScaleRatingBar srbCompanyStar;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyQualification;

  @NonNull
  public final TextView tvCompanyStar;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Written by the implementation's setData, which marks the card for a rebind from it.
   */
  @Bindable
  protected CompanyDetailEntity mData;

  /**
   * The implementation passes views in this exact parameter order, picking each one from its
   * bindings array by index. Reordering the parameters here needs the same reordering of the casts
   * there.
   */
  protected CompanyInfoBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDesign, CardView cvMeasure, CardView cvQuote, SingleLineFlowLayout flowLayout,
      TextView ivBranch, ImageView ivCover, ScaleRatingBar srbCompanyStar,
      TextView tvBusinessHours, TextView tvCompanyAddress, TextView tvCompanyQualification,
      TextView tvCompanyStar, TextView tvService, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDesign = cvDesign;
    this.cvMeasure = cvMeasure;
    this.cvQuote = cvQuote;
    this.flowLayout = flowLayout;
    this.ivBranch = ivBranch;
    this.ivCover = ivCover;
    this.srbCompanyStar = srbCompanyStar;
    this.tvBusinessHours = tvBusinessHours;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyQualification = tvCompanyQualification;
    this.tvCompanyStar = tvCompanyStar;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  /**
   * Implemented to store the entity, notify BR id 2 and schedule a rebind of the card.
   */
  public abstract void setData(@Nullable CompanyDetailEntity data);

  @Nullable
  public CompanyDetailEntity getData() {
    return mData;
  }

  @NonNull
  public static CompanyInfoBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one; the four-argument form does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyInfoBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the card root is not
    // added to it.
    return ViewDataBinding.<CompanyInfoBinderBinding>inflateInternal(inflater, R.layout.company_info_binder, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyInfoBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyInfoBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the card root gets no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<CompanyInfoBinderBinding>inflateInternal(inflater, R.layout.company_info_binder, null, false, component);
  }

  public static CompanyInfoBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyInfoBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from company_info_binder.
    return (CompanyInfoBinderBinding)bind(component, view, R.layout.company_info_binder);
  }
}
