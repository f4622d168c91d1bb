/*
 * Exposes the Banner of home_banner_binder as a typed field and provides factories that inflate
 * that layout or bind an existing view to it. Overloads without a component use the default
 * component. They end in inflateInternal or bind with R.layout.home_banner_binder, and the result
 * is cast to this type. The homeBanner field is final and set once by the subclass constructor.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.youth.banner.Banner;

/**
 * Base binding for the banner row used on the home and company pages. Its one view is the Banner.
 */
public abstract class HomeBannerBinderBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  protected HomeBannerBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // HomeBannerBinderBindingImpl passes the root view here, since the layout has no other view.
    this.homeBanner = homeBanner;
  }

  @NonNull
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the Banner is added to root.
    return ViewDataBinding.<HomeBannerBinderBinding>inflateInternal(inflater, R.layout.home_banner_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the Banner itself.
    return ViewDataBinding.<HomeBannerBinderBinding>inflateInternal(inflater, R.layout.home_banner_binder, null, false, component);
  }

  public static HomeBannerBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.home_banner_binder.
    return (HomeBannerBinderBinding)bind(component, view, R.layout.home_banner_binder);
  }
}
