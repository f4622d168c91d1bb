/*
 * Holds typed references to the back button, works list and toolbar of activity_designer_homepage,
 * plus the DesignerEntity shown in its header. Callers create the binding with an inflate or bind
 * overload, then pass an entity to setData. A subclass implements setData, and the next rebind
 * copies the entity's values into the header views. getData returns whatever was last stored,
 * whether or not a rebind has shown it yet. The shorter factory overloads supply DataBindingUtil's
 * default component and delegate.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;
import com.daltero.app.main.company.designer.entity.DesignerEntity;

/**
 * Views of activity_designer_homepage and the DesignerEntity whose avatar, name, home info and
 * company name the header shows.
 */
public abstract class ActivityDesignerHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * This is the last value given to setData, and null is allowed. The subclass reads it during
   * each rebind rather than copying it when it is set.
   */
  @Bindable
  protected DesignerEntity mData;

  protected ActivityDesignerHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvWorks,
      FrameLayout toolbar) {
    // _localFieldCount passes through to ViewDataBinding. The view arguments must follow the order
    // ivBack, rvWorks, toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvWorks = rvWorks;
    this.toolbar = toolbar;
  }

  /**
   * The views change on the next rebind, not during this call. The implementation stores the
   * value, marks it dirty and schedules that rebind.
   */
  public abstract void setData(@Nullable DesignerEntity data);

  @Nullable
  public DesignerEntity getData() {
    return mData;
  }

  @NonNull
  public static ActivityDesignerHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignerHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false takes only root's layout parameters. The tree is not
    // added to root.
    return ViewDataBinding.<ActivityDesignerHomepageBinding>inflateInternal(inflater, R.layout.activity_designer_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesignerHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignerHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDesignerHomepageBinding>inflateInternal(inflater, R.layout.activity_designer_homepage, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_designer_homepage layout.
   */
  public static ActivityDesignerHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesignerHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDesignerHomepageBinding)bind(component, view, R.layout.activity_designer_homepage);
  }
}
