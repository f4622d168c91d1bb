/*
 * Holds the five named views of the activity_owner_comment layout, together with the static
 * factories that produce its binding. Both inflate paths and both bind paths converge on
 * ViewDataBinding helpers with R.layout.activity_owner_comment; the overloads lacking a component
 * fill in DataBindingUtil.getDefaultComponent(). The fields are final and set only by the
 * constructor, which ActivityOwnerCommentBindingImpl calls with views found in the inflated tree,
 * so each reference belongs to the tree the binding was made for.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_owner_comment: the toolbar, the stage and sort tabs and the comment list. No
 * variable is declared.
 */
public abstract class ActivityOwnerCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two TabLayout fields share a type, so only the constructor's parameter order keeps each tab
   * row in its own field. tabLayoutSort is taken before tabLayoutType.
   */
  @NonNull
  public final TabLayout tabLayoutSort;

  @NonNull
  public final TabLayout tabLayoutType;

  @NonNull
  public final FrameLayout toolbar;

  protected ActivityOwnerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView recyclerView,
      TabLayout tabLayoutSort,
      TabLayout tabLayoutType,
      FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tabLayoutSort = tabLayoutSort;
    this.tabLayoutType = tabLayoutType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOwnerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerCommentBinding>inflateInternal(inflater, R.layout.activity_owner_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached to one.
    return ViewDataBinding.<ActivityOwnerCommentBinding>inflateInternal(inflater, R.layout.activity_owner_comment, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_owner_comment layout.
   */
  public static ActivityOwnerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnerCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as a ViewDataBinding and is cast. The layout id passed tells the
    // helper which layout the view is expected to come from.
    return (ActivityOwnerCommentBinding)bind(component, view, R.layout.activity_owner_comment);
  }
}
