/*
 * Gives the activity_overall_decoration_detail layout its binding type and the static ways to
 * obtain one. Because the layout has no mapped views or variables, the only state is what
 * ViewDataBinding itself holds. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, so that id is the one thing tying the class
 * to its layout.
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

/**
 * Binding of activity_overall_decoration_detail. It has no views besides its root and no
 * variable.
 */
public abstract class ActivityOverallDecorationDetailBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are passed on.
   * ActivityOverallDecorationDetailBindingImpl calls this with a count of zero.
   */
  protected ActivityOverallDecorationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOverallDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverallDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverallDecorationDetailBinding>inflateInternal(inflater, R.layout.activity_overall_decoration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverallDecorationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverallDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no container to
    // resolve its layout parameters.
    return ViewDataBinding.<ActivityOverallDecorationDetailBinding>inflateInternal(inflater, R.layout.activity_overall_decoration_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_overall_decoration_detail layout.
   */
  public static ActivityOverallDecorationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverallDecorationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOverallDecorationDetailBinding)bind(component, view, R.layout.activity_overall_decoration_detail);
  }
}
