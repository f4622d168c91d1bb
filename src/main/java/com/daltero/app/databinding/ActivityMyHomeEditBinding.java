/*
 * Declares typed handles for the home-edit layout's views, a slot for the view model, and static
 * ways to create or attach the binding. The inflate overloads inflate activity_my_home_edit and
 * bind it. The bind overloads attach to a view hierarchy that has already been inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
 * ActivityMyHomeEditBindingImpl implements setVm and fills every view field through the protected
 * constructor.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;
import com.daltero.app.main.mine.myhome.MyHomeEditViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityMyHomeEditBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBudget;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final FrameLayout flCommunityName;

  @NonNull
  public final FrameLayout flDecoMethod;

  @NonNull
  public final FrameLayout flHouseArea;

  @NonNull
  public final FrameLayout flHouseType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDecorationTime;

  @NonNull
  public final RecyclerView rvDecorationType;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDecoMethod;

  @NonNull
  public final TextView tvEditCommit;

  @NonNull
  public final TextView tvHouseType;

  /**
   * Current view model, returned by getVm; setVm in the subclass writes it and also schedules a
   * rebind, so changing it any other way would leave the views stale.
   */
  @Bindable
  protected MyHomeEditViewModel mVm;

  /**
   * _localFieldCount is how many observable listener slots the subclass uses; each view argument
   * is stored unchanged in the field of the same name.
   */
  protected ActivityMyHomeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBudget, FrameLayout flCity, FrameLayout flCommunityName,
      FrameLayout flDecoMethod, FrameLayout flHouseArea, FrameLayout flHouseType, ImageView ivBack,
      RecyclerView rvDecorationTime, RecyclerView rvDecorationType, FrameLayout toolbar,
      TextView tvCity, TextView tvDecoMethod, TextView tvEditCommit, TextView tvHouseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBudget = flBudget;
    this.flCity = flCity;
    this.flCommunityName = flCommunityName;
    this.flDecoMethod = flDecoMethod;
    this.flHouseArea = flHouseArea;
    this.flHouseType = flHouseType;
    this.ivBack = ivBack;
    this.rvDecorationTime = rvDecorationTime;
    this.rvDecorationType = rvDecorationType;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvDecoMethod = tvDecoMethod;
    this.tvEditCommit = tvEditCommit;
    this.tvHouseType = tvHouseType;
  }

  /**
   * Implementations store the model and mark it dirty so the next binding pass re-reads every
   * observable from it.
   */
  public abstract void setVm(@Nullable MyHomeEditViewModel vm);

  @Nullable
  public MyHomeEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_my_home_edit into parent, attaching it only when attachToParent is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityMyHomeEditBinding>inflateInternal(inflater, R.layout.activity_my_home_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityMyHomeEditBinding>inflateInternal(inflater, R.layout.activity_my_home_edit, null, false, component);
  }

  @NonNull
  public static ActivityMyHomeEditBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of an already inflated
    // activity_my_home_edit hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHomeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts it to this type.
    return (ActivityMyHomeEditBinding)bind(component, view, R.layout.activity_my_home_edit);
  }
}
