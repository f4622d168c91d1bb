/*
 * Concrete company_nav_item binding that copies an App entry's icon and name into its image and
 * text views. The constructor maps three tagged views, clears their tags and invalidates, so the
 * first pass binds. setData stores the entry, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes the dirty bits under a lock and, when bit 0x1 or 0x2 is set, reads the
 * entry and updates both views.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompanyNavItemBindingImpl extends CompanyNavItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is reached by id alone, so mapBindings finds all three slots by tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CompanyNavItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CompanyNavItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the icon view, slot 2 the name text and slot 0 the root ConstraintLayout.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.itemSdlayout.setTag(null);
    this.itemTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone marks a full rebind; executeBindings tests 0x1 and 0x2 together.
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
    // Only variable id 2, the data property, is accepted; other ids return false and change
    // nothing.
    if (2 == variableId) {
      setData((com.daltero.app.main.company.entity.CompanyHeaderEntity.App) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.daltero.app.main.company.entity.CompanyHeaderEntity.App Data) {
    this.mData = Data;
    synchronized(this) {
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
    // Taking and zeroing the flags under the lock lets a setData made during this pass schedule
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataIcon = null;
    java.lang.String dataName = null;
    com.daltero.app.main.company.entity.CompanyHeaderEntity.App data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



                // With null data, icon and name both stay null and are still pushed to the views.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.name
                    dataName = data.getName();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // The last argument is true here, whereas the other item bindings in this package pass
        // null in that position; the other constants are passed as written.
        com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.itemSdlayout, dataIcon, null, null, null, 0f, 0f, 0f, 0f, null, null, true);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTv, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    total 2
  */
}
