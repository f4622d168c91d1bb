/*
 * Exposes the image view and the jump-over text of the activity_open_screen_ad layout, plus static
 * ways to get the binding by inflating the layout or by binding an existing view. No bindable
 * variable is declared, so callers work with the two views directly. The overloads without a
 * component pick up DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public abstract class ActivityOpenScreenAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvJumpOver;

  /**
   * The subclass finds both views and passes them in, and they are stored as final fields.
   */
  protected ActivityOpenScreenAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView tvJumpOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.tvJumpOver = tvJumpOver;
  }

  @NonNull
  public static ActivityOpenScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityOpenScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityOpenScreenAdBinding>inflateInternal(inflater, R.layout.activity_open_screen_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityOpenScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityOpenScreenAdBinding>inflateInternal(inflater, R.layout.activity_open_screen_ad, null, false, component);
  }

  public static ActivityOpenScreenAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		 backward compatibility
   */
  @Deprecated
  public static ActivityOpenScreenAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_open_screen_ad layout.
    return (ActivityOpenScreenAdBinding)bind(component, view, R.layout.activity_open_screen_ad);
  }
}
