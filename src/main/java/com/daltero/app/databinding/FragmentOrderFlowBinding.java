/*
 * Declares the binding for R.layout.fragment_order_flow. It exposes the RecyclerView and the
 * SmartRefreshLayout as final fields and declares no variables. The static inflate and bind
 * methods create the concrete subclass through ViewDataBinding, with the overloads without a
 * component passing DataBindingUtil's default component to their deprecated counterparts. Both
 * fields are assigned once in the constructor from the subclass's slot array.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_order_flow: a SmartRefreshLayout root around the order RecyclerView.
 * No variables are declared.
 */
public abstract class FragmentOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from slot 0, the root view; recyclerView comes from slot 1.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, null, false, component);
  }

  public static FragmentOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id and view.
    return (FragmentOrderFlowBinding)bind(component, view, R.layout.fragment_order_flow);
  }
}
