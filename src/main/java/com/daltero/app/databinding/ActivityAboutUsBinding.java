/*
 * Abstract binding for the about-us layout; its three public final fields are set once by the
 * constructor. The inflate factories build a new view tree from R.layout.activity_about_us through
 * inflateInternal. bind wraps an existing root through ViewDataBinding.bind and casts the result.
 * The overloads without a component fill in DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Views of activity_about_us: the toolbar with its back button and the version text. No variable
 * is declared.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mineTvVersion;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * The view arguments come in field order; _localFieldCount is the number of observed fields and
   * is passed straight to the base.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView mineTvVersion,
      FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mineTvVersion = mineTvVersion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated tree is not attached, and its root's layout_ attributes are
    // not turned into layout params.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_about_us layout.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the mapper builds, and the cast expects it to be this
    // class.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
