/*
 * Holds the single RecyclerView of the home flow layout and provides the static ways to inflate
 * that layout or bind an existing view. Overloads without a component fill in DataBindingUtil's
 * default component. They then forward to overloads that pass R.layout.fragment_home_flow to
 * ViewDataBinding, which creates the subclass that supplies the RecyclerView to the protected
 * constructor. No bindable variables are declared.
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

public abstract class FragmentHomeFlowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRvFlow;

  /**
   * Only subclasses call this, with the RecyclerView they located; the final field is set once
   * here.
   */
  protected FragmentHomeFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRvFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRvFlow = homeRvFlow;
  }

  @NonNull
  public static FragmentHomeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentHomeFlowBinding>inflateInternal(inflater, R.layout.fragment_home_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and unattached, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentHomeFlowBinding>inflateInternal(inflater, R.layout.fragment_home_flow, null, false, component);
  }

  public static FragmentHomeFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than creating one; the cast narrows the general
    // ViewDataBinding result.
    return (FragmentHomeFlowBinding)bind(component, view, R.layout.fragment_home_flow);
  }
}
