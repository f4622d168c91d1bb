/*
 * Fills the three TextViews of a decoration site row from the MyHomeEntity held in mData. The
 * constructor maps the tagged views into slots 0 to 3 and calls invalidateAll. setData and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits under the object lock before writing the texts. Both bits are tested
 * together, so any pending change rewrites all three texts at once.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds community, home tag and address of one MyHomeEntity. 0x1 is set by setData and 0x2 is the
 * full rebind.
 */
public class DecorationSiteItemBindingImpl extends DecorationSiteItemBinding  {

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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DecorationSiteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the LinearLayout root and the three TextViews. They are located by their
    // binding tags, since no id map is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DecorationSiteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag read during mapping; from here on the view is reached through its
    // field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can find it again from that
    // view.
    setRootTag(root);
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
    // 2 is the same id that setData reports through notifyPropertyChanged. Any other id returns
    // false, so the caller knows this layout has no such variable.
    if (2 == variableId) {
      setData((com.daltero.app.main.mine.myhome.entity.MyHomeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.daltero.app.main.mine.myhome.entity.MyHomeEntity Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs rather than assigns, so a pending full-rebind bit 0x2 survives. Right after
      // construction the flags are 0x2, and setData makes them 0x3.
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setData that arrives during the pass sets its bit afresh
      // and gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String dataCommunity = null;
    java.lang.String dataMyHomeTag = null;
    java.lang.String dataAddress = null;
    com.daltero.app.main.mine.myhome.entity.MyHomeEntity data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

            // With null data the three strings stay null, so the three texts are cleared.
            if (data != null) {
                // read data.community
                dataCommunity = data.getCommunity();
                // read data.myHomeTag()
                dataMyHomeTag = data.myHomeTag();
                // read data.address
                dataAddress = data.getAddress();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCommunity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMyHomeTag);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
