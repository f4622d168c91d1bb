/*
 * Holds typed references to the views of the activity_nickname layout (the nickname edit field,
 * back icon, toolbar frame and commit text) and a bindable UserInfoEntity. Its static factories
 * either inflate that layout or bind a view that is already inflated. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. The concrete subclass supplies setData and decides
 * how the stored entity reaches the views.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.widget.XEditText;
import com.daltero.app.R;
import com.daltero.app.login.entity.UserInfoEntity;

public abstract class ActivityNicknameBinding extends ViewDataBinding {
  @NonNull
  public final XEditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvEditCommit;

  /**
   * Only setData in the subclass writes this field, and getData returns it unchanged, so it stays
   * null until setData is called.
   */
  @Bindable
  protected UserInfoEntity mData;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is the number of
   * observable fields the subclass tracks, and it goes to ViewDataBinding unchanged.
   */
  protected ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText etNickname, ImageView ivBack, FrameLayout toolbar, TextView tvEditCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvEditCommit = tvEditCommit;
  }

  public abstract void setData(@Nullable UserInfoEntity data);

  @Nullable
  public UserInfoEntity getData() {
    return mData;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated tree
    // is added to root, and with false a non-null root only supplies layout params.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, null, false, component);
  }

  public static ActivityNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @Deprecated
  public static ActivityNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_nickname layout.
    return (ActivityNicknameBinding)bind(component, view, R.layout.activity_nickname);
  }
}
