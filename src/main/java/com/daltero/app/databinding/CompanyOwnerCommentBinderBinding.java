/*
 * Abstract binding for the company_owner_comment_binder layout. It holds nine public view
 * references, a bindable OwnerCommentEntity, and static factories that inflate the layout or bind
 * an existing root view. The subclass implements setData and the per-field view updates. Each
 * overload without a component argument forwards DataBindingUtil's default component, so both
 * routes reach the same ViewDataBinding call.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.widget.NiceImageView;
import com.daltero.app.R;
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity;

public abstract class CompanyOwnerCommentBinderBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView iv1;

  @NonNull
  public final NiceImageView iv2;

  @NonNull
  public final NiceImageView iv3;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Written by the subclass's setData and read during its rebinding pass; it is null until setData
   * runs.
   */
  @Bindable
  protected OwnerCommentEntity mData;

  /**
   * The subclass supplies each view from its mapped array. This constructor stores them in
   * declaration order after the base class is initialised.
   */
  protected CompanyOwnerCommentBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView iv1, NiceImageView iv2, NiceImageView iv3,
      NiceImageView ivAvatar, LinearLayout llScore, TextView tvEvaluate, TextView tvImageCount,
      TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.llScore = llScore;
    this.tvEvaluate = tvEvaluate;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  /**
   * The shown implementation stores the comment and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setData(@Nullable OwnerCommentEntity data);

  @Nullable
  public OwnerCommentEntity getData() {
    return mData;
  }

  @NonNull
  public static CompanyOwnerCommentBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyOwnerCommentBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<CompanyOwnerCommentBinderBinding>inflateInternal(inflater, R.layout.company_owner_comment_binder, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyOwnerCommentBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyOwnerCommentBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<CompanyOwnerCommentBinderBinding>inflateInternal(inflater, R.layout.company_owner_comment_binder, null, false, component);
  }

  public static CompanyOwnerCommentBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyOwnerCommentBinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a company_owner_comment_binder layout, because the result is
    // cast to this type.
    return (CompanyOwnerCommentBinderBinding)bind(component, view, R.layout.company_owner_comment_binder);
  }
}
