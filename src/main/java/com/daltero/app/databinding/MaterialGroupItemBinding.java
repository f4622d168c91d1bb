/*
 * Abstract binding for the material_group_item layout, holding one bindable MaterialTagsEntity.
 * setItem is left to the implementation, which stores and observes the item and schedules a
 * rebind. getItem returns the last value set, or null before any. The static inflate and bind
 * overloads resolve to inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is given.
 */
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
import com.daltero.app.main.material.entity.MaterialTagsEntity;

public abstract class MaterialGroupItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem; getItem reads it without taking the lock the subclass
   * uses for its flags.
   */
  @Bindable
  protected MaterialTagsEntity mItem;

  protected MaterialGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item in mItem and request a rebind so the row reflects it.
   */
  public abstract void setItem(@Nullable MaterialTagsEntity item);

  @Nullable
  public MaterialTagsEntity getItem() {
    return mItem;
  }

  @NonNull
  public static MaterialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialGroupItemBinding>inflateInternal(inflater, R.layout.material_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialGroupItemBinding>inflateInternal(inflater, R.layout.material_group_item, null, false, component);
  }

  public static MaterialGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from material_group_item.
    return (MaterialGroupItemBinding)bind(component, view, R.layout.material_group_item);
  }
}
