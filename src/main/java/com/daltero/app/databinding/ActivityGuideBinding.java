/*
 * Holds the views of the guide screen and creates bindings for it: every inflate overload ends in
 * inflateInternal with the activity_guide layout, and every bind overload ends in the base bind
 * with that same layout, so a subclass only has to supply the views to the constructor. Overloads
 * without a component fall back to DataBindingUtil's default one.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.youth.banner.Banner;

/**
 * Views of activity_guide: the image banner with its skip and start buttons. No variable is
 * declared.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final TextView tvJumpOver;

  @NonNull
  public final TextView tvStart;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner guideBanner,
      TextView tvJumpOver,
      TextView tvStart) {
    // _localFieldCount is the number of observable slots the subclass watches; the guide
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBanner = guideBanner;
    this.tvJumpOver = tvJumpOver;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // container; the caller has to add it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_guide layout.
   */
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, which is why the
    // result can be cast to this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
