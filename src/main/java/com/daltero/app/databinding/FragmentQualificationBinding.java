/*
 * Declares the binding for R.layout.fragment_qualification, exposing one RecyclerView field and no
 * variables. The static inflate and bind methods create the concrete subclass through
 * ViewDataBinding. The overloads without a component hand DataBindingUtil's default component to
 * their deprecated counterparts, which call inflateInternal or the library bind with this layout
 * id.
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
 * Base binding for fragment_qualification. Its one view is the qualification RecyclerView.
 */
public abstract class FragmentQualificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQualification;

  protected FragmentQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvQualification) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's slot 0, the root view.
    this.rvQualification = rvQualification;
  }

  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQualificationBinding>inflateInternal(inflater, R.layout.fragment_qualification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<FragmentQualificationBinding>inflateInternal(inflater, R.layout.fragment_qualification, null, false, component);
  }

  public static FragmentQualificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id.
    return (FragmentQualificationBinding)bind(component, view, R.layout.fragment_qualification);
  }
}
