/*
 * Declares the binding for R.layout.fragment_broadcast, which exposes a single RecyclerView field
 * and no variables. The static inflate and bind methods produce the concrete subclass through
 * ViewDataBinding. The overloads without a component forward DataBindingUtil's default component
 * to their deprecated counterparts, and those call inflateInternal or the library bind with this
 * layout id.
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

/**
 * Base binding for fragment_broadcast, shared by the broadcast and evaluation lists. Its one view
 * is the RecyclerView.
 */
public abstract class FragmentBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's slot 0, which is the root view itself.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, null, false, component);
  }

  public static FragmentBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentBroadcastBinding)bind(component, view, R.layout.fragment_broadcast);
  }
}
