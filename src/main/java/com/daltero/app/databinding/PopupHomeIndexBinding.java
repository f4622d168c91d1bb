/*
 * Declares the home popup's single image view and the static ways to inflate
 * R.layout.popup_home_index or to bind views already inflated from it. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which give the layout id to the
 * library.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Base binding for popup_home_index: the popup image inside a frame. No variables are declared.
 */
public abstract class PopupHomeIndexBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found by id.
   */
  @NonNull
  public final ImageView ivHomePopup;

  protected PopupHomeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomePopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomePopup = ivHomePopup;
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static PopupHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHomeIndexBinding>inflateInternal(inflater, R.layout.popup_home_index, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout params.
    return ViewDataBinding.<PopupHomeIndexBinding>inflateInternal(inflater, R.layout.popup_home_index, null, false, component);
  }

  public static PopupHomeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHomeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupHomeIndexBinding)bind(component, view, R.layout.popup_home_index);
  }
}
