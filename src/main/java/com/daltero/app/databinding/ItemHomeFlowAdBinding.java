package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;
import com.daltero.app.main.home.entity.HomePageContentsEntity;

/**
 * Binding for item_home_flow_ad. No view in the layout has an id, so there are no view fields,
 * only the data variable.
 */
public abstract class ItemHomeFlowAdBinding extends ViewDataBinding {
  @Bindable
  protected HomePageContentsEntity mData;

  protected ItemHomeFlowAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted. The views refresh on the next rebind, not during this call.
   */
  public abstract void setData(@Nullable HomePageContentsEntity data);

  @Nullable
  public HomePageContentsEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_flow_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemHomeFlowAdBinding>inflateInternal(inflater, R.layout.item_home_flow_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_flow_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the view and supply its layout params.
    return ViewDataBinding.<ItemHomeFlowAdBinding>inflateInternal(inflater, R.layout.item_home_flow_ad, null, false, component);
  }

  public static ItemHomeFlowAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeFlowAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_home_flow_ad layout for the lookup to produce this type.
    return (ItemHomeFlowAdBinding)bind(component, view, R.layout.item_home_flow_ad);
  }
}
