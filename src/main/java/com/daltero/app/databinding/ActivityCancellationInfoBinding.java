/*
 * Holds typed references to the text input, back button, toolbar and cancellation text of
 * activity_cancellation_info, and creates or attaches them. Each inflate overload builds a fresh
 * tree from the layout, and each bind overload wraps a tree that already exists. The overloads
 * that take no component argument delegate using DataBindingUtil's default component. All four
 * view fields are final and are assigned once, in the constructor, from views a subclass resolved.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Views of activity_cancellation_info: the toolbar, the email or phone input and the confirm
 * button. No variable is declared.
 */
public abstract class ActivityCancellationInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvCancellation;

  /**
   * The parameters arrive in field-name order, not layout order. The subclass casts each one from
   * its own slot, so its argument order must match this list.
   */
  protected ActivityCancellationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      ImageView ivBack,
      FrameLayout toolbar,
      TextView tvCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvCancellation = tvCancellation;
  }

  @NonNull
  public static ActivityCancellationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationInfoBinding>inflateInternal(inflater, R.layout.activity_cancellation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, so the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ActivityCancellationInfoBinding>inflateInternal(inflater, R.layout.activity_cancellation_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cancellation_info layout.
   */
  public static ActivityCancellationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancellationInfoBinding)bind(component, view, R.layout.activity_cancellation_info);
  }
}
