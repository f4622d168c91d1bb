/*
 * Binds a designer row. The avatar image, name and info text come from the DesignerEntity in
 * mData, while the three images located by id are left untouched. The constructor maps seven
 * slots, hands six views to the base class and calls invalidateAll. setData ORs in bit 0x1 and
 * invalidateAll sets 0x2; executeBindings takes and clears the bits under the lock, then writes
 * all three values whenever either bit is set.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Binds avatar, name and designer info of one DesignerEntity. The three work images are left to
 * the adapter. 0x1 is set by setData and 0x2 is the full rebind.
 */
public class DesignerTeamItemBindingImpl extends DesignerTeamItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag. They fill slots 4 to 6 because slots
    // 0 to 3 belong to the root and the three bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_1, 4);
    sViewsWithIds.put(R.id.iv_2, 5);
    sViewsWithIds.put(R.id.iv_3, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DesignerTeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DesignerTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as follows: 1 is avatar, 2 is name, 3 is info, and 4 to 6 are iv1 to
    // iv3. Only slots 0 to 3 carry binding tags, so only those are cleared below.
    super(bindingComponent, root, 0
      , (com.beltebex.common.widget.NiceImageView) bindings[4]
      , (com.beltebex.common.widget.NiceImageView) bindings[5]
      , (com.beltebex.common.widget.NiceImageView) bindings[6]
      , (com.beltebex.common.widget.NiceImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesignerInfo.setTag(null);
    this.tvName.setTag(null);
    // Registers this binding on the root so that DataBindingUtil can return it for that view.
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
    // Matches the id that setData sends to notifyPropertyChanged. Other ids return false.
    if (2 == variableId) {
      setData((com.daltero.app.main.company.designer.entity.DesignerEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.daltero.app.main.company.designer.entity.DesignerEntity Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: right after construction the flags are 0x2. setData makes them 0x3, and one pass
      // still covers both bits.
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
      // Reset inside the lock, so a setData during this pass marks a new bit instead of being
      // lost.
      mDirtyFlags = 0;
    }
    java.lang.String dataAvatar = null;
    java.lang.String dataName = null;
    java.lang.String dataDesignerInfo = null;
    com.daltero.app.main.company.designer.entity.DesignerEntity data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.name
                dataName = data.getName();
                // read data.getDesignerInfo()
                dataDesignerInfo = data.getDesignerInfo();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the avatar string is passed; the remaining arguments are null or 0f. A null entity
        // passes a null string.
        com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivAvatar, dataAvatar, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignerInfo, dataDesignerInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
