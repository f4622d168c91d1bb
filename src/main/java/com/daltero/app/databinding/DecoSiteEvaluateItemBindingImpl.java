/*
 * Copies five getters of an OwnerCommentEntity into the row's avatar and four text views. setData
 * stores the entity, sets its bit and requests a rebind. executeBindings takes and clears the
 * flags under the lock, reads the getters once and writes all five views. The two RecyclerViews
 * are found by id, but nothing here writes to them.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Fills one evaluation row from an OwnerCommentEntity. 0x1 is set by setData and 0x2 is the full
 * rebind; either one rewrites every bound view.
 */
public class DecoSiteEvaluateItemBindingImpl extends DecoSiteEvaluateItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the two lists are found by id: rv_score in slot 6 and rv_image in slot 7. Slots 0 to 5
    // are the root and the five views that receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_score, 6);
    sViewsWithIds.put(R.id.rv_image, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DecoSiteEvaluateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DecoSiteEvaluateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order: 1 avatar, 7 image list, 6 score list, 5
    // evaluation, 2 name, 4 tag, 3 time.
    super(bindingComponent, root, 0
      , (com.beltebex.common.widget.NiceImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // Only the root and the views written by executeBindings get setTag(null); the two lists are
    // left as inflated.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEvaluate.setTag(null);
    this.tvName.setTag(null);
    this.tvTag.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting is enough because 0x2 alone passes mask 0x3, so all five views are written
        // even before setData runs.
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
    if (2 == variableId) {
      // A value of another type throws ClassCastException at the cast. Null passes and blanks the
      // row.
      setData((com.daltero.app.main.company.comment.entity.OwnerCommentEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Rebinds even when given the same instance. Fields of the entity are not observed, so changing
   * them in place shows only after another setData or invalidateAll.
   */
  public void setData(@Nullable com.daltero.app.main.company.comment.entity.OwnerCommentEntity Data) {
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
    // The flags are read and reset in one locked step, so a setData during the pass leaves its bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataHeadPic = null;
    java.lang.String dataNickname = null;
    java.lang.String dataCreateTime = null;
    java.lang.String dataTypeStr = null;
    java.lang.String dataContent = null;
    // Local copy, so all five getters read the same entity even if setData replaces mData
    // mid-pass.
    com.daltero.app.main.company.comment.entity.OwnerCommentEntity data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

            // With null data every text and the avatar URL stay null.
            if (data != null) {
                // read data.headPic
                dataHeadPic = data.getHeadPic();
                // read data.nickname
                dataNickname = data.getNickname();
                // read data.createTime
                dataCreateTime = data.getCreateTime();
                // read data.typeStr
                dataTypeStr = data.getTypeStr();
                // read data.content
                dataContent = data.getContent();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the URL is passed; every other argument of loadImage is null or 0f.
        com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivAvatar, dataHeadPic, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
        // tvEvaluate shows content and tvTag shows typeStr. Null strings pass straight to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluate, dataContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataTypeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
