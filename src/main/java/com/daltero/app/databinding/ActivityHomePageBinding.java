/*
 * Exposes the views of the profile screen and the UserInfoEntity they show. The inflate and bind
 * overloads create the concrete binding for activity_home_page, with or without a binding
 * component, and setData is left abstract so the implementation can schedule a rebind whenever the
 * entity is replaced. getData only returns the last value stored in mData.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.daltero.app.login.entity.UserInfoEntity;

/**
 * Views of activity_home_page and the UserInfoEntity whose avatar, nickname, masked phone, gender,
 * education and marital status the rows show.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEducation;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final FrameLayout flMaritalStatus;

  @NonNull
  public final FrameLayout flNickname;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolbar;

  @Bindable
  protected UserInfoEntity mData;

  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEducation,
      FrameLayout flGender,
      FrameLayout flMaritalStatus,
      FrameLayout flNickname,
      FrameLayout flPhoto,
      ImageView ivBack,
      FrameLayout toolbar) {
    // The concrete binding passes 0 here: the entity is not watched, so later changes to its
    // fields only show after another setData or invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEducation = flEducation;
    this.flGender = flGender;
    this.flMaritalStatus = flMaritalStatus;
    this.flNickname = flNickname;
    this.flPhoto = flPhoto;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable UserInfoEntity data);

  @Nullable
  public UserInfoEntity getData() {
    // Returns null before setData is called, or after it is called with null.
    return mData;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated top view; when
    // it is true, the view is also added to root.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home_page layout.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
