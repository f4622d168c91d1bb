/*
 * Declares the item variable for material_tag_item and the factories that inflate or bind that
 * layout. setItem is abstract: the subclass stores the Tag in mItem, observes it and schedules a
 * rebind, while getItem only returns the stored reference. Factories without a component pass the
 * default component on, ending in inflateInternal or bind with R.layout.material_tag_item.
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

/**
 * Base binding for one tag row of the category popup. The Tag in item gives the name and the
 * selected state.
 */
public abstract class MaterialTagItemBinding extends ViewDataBinding {
  @Bindable
  protected MaterialTagsEntity.Tag mItem;

  protected MaterialTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers should go through this method, not the field, since only it registers the observer and
   * marks the binding dirty.
   */
  public abstract void setItem(@Nullable MaterialTagsEntity.Tag item);

  @Nullable
  public MaterialTagsEntity.Tag getItem() {
    // Returns null before the first setItem or after a null item is set.
    return mItem;
  }

  @NonNull
  public static MaterialTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; the item is still unset after
    // inflating.
    return ViewDataBinding.<MaterialTagItemBinding>inflateInternal(inflater, R.layout.material_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the row.
    return ViewDataBinding.<MaterialTagItemBinding>inflateInternal(inflater, R.layout.material_tag_item, null, false, component);
  }

  public static MaterialTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.material_tag_item.
    return (MaterialTagItemBinding)bind(component, view, R.layout.material_tag_item);
  }
}
