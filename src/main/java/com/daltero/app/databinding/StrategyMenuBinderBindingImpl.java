/*
 * Keeps one menu row's image and label in step with the Category held in mData. setData and
 * invalidateAll only record dirty bits and schedule a rebind. executeBindings later takes and
 * clears those bits under the binding's lock, reads the icon and name once, and hands them to the
 * ImageView and TextView. The constructor maps the three views and queues a first pass, so a row
 * is filled even before any data arrives.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the icon and name of one Category. 0x1 is set by setData and 0x2 is the full rebind.
 */
public class StrategyMenuBinderBindingImpl extends StrategyMenuBinderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public StrategyMenuBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 tagged views into an array indexed by tag; both lookup tables are
    // null, so no included layouts or id-only views are searched.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StrategyMenuBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first pass; with mData still null, both views are given null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id that setData reports through notifyPropertyChanged; any other id returns
    // false and sets nothing.
    if (2 == variableId) {
      setData((com.daltero.app.main.strategy.entity.StrategyCategoryEntity.Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.daltero.app.main.strategy.entity.StrategyCategoryEntity.Category Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll instead of dropping it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-then-clear under the lock: a setData that lands during this pass sets fresh bits and
      // schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataIcon = null;
    java.lang.String dataName = null;
    com.daltero.app.main.strategy.entity.StrategyCategoryEntity.Category data = mData;

    // Mask 0x3 covers both bits, so either cause refreshes both views; e.g. the constructor's 0x2
    // with no data yet still binds a null icon and a null name.
    if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.icon
                dataIcon = data.getIcon();
                // read data.name
                dataName = data.getName();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.mboundView1, dataIcon, null, null, null, 0f, 0f, 0f, 0f, null, null, true);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
