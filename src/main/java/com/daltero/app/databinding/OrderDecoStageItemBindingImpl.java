/*
 * Fills one payment-stage row from an index and a PayStage. Each setter stores its value, sets its
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, works
 * out the texts, icon and color from the values read at that moment, and writes only the views
 * whose bits were set. The index feeds the first text view, and the stage feeds the label, amount,
 * status icon and status text.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Binds one payment stage. Dirty bits: 0x1 index, 0x2 item, 0x4 full refresh.
 */
public class OrderDecoStageItemBindingImpl extends OrderDecoStageItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings finds all five child views through the tags the layout gave
    // them.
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
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public OrderDecoStageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots hold the root LinearLayout and its five bound children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OrderDecoStageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit 0x4, which is part of both masks in executeBindings, so the
    // first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 4 and 5 are the property ids of index and item, the same ids that setIndex and setItem
    // announce. Any other id returns false.
    if (4 == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
      setItem((com.daltero.app.main.mine.order.entity.OrderDetailEntity.PayStage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIndex(@Nullable java.lang.Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for property 4 hear of the change at once, while requestRebind defers
    // the view update to the next pass.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setItem(@Nullable com.daltero.app.main.mine.order.entity.OrderDetailEntity.PayStage Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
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
      // Copying and then clearing inside the lock means a setter called during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer index = mIndex;
    com.daltero.app.main.mine.order.entity.OrderDetailEntity.PayStage item = mItem;
    java.lang.String indexString = null;
    java.lang.String itemStageLabel = null;
    java.lang.String itemNeedPayAmount = null;
    java.lang.String itemPayStatusLabel = null;
    boolean itemIsPayed = false;
    boolean itemIsBePayed = false;
    android.graphics.drawable.Drawable statusIcon = null;
    int statusColor = 0;

    // 0x5 is index or full refresh. Example: after setIndex(3) alone the flags are 0x1, so only
    // this block runs and the row shows 3 while the stage views keep their text.
    if ((dirtyFlags & 0x5L) != 0) {

            // A null index shows nothing rather than the text null.
            indexString = ((index) == (null)) ? ("") : (java.lang.String.valueOf(index));
    }
    // 0x6 is item or full refresh. A null item leaves both booleans false, so the row gets null
    // texts, the not-started icon and fontGray.
    if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.stageLabel()
                itemStageLabel = item.stageLabel();
                // read item.needPayAmount
                itemNeedPayAmount = item.getNeedPayAmount();
                // read item.payStatusLabel()
                itemPayStatusLabel = item.payStatusLabel();
                // read item.isPayed
                itemIsPayed = item.isPayed();
                // read item.isBePayed
                itemIsBePayed = item.isBePayed();
            }

            // read item.isPayed ? @drawable/ic_ds_complete : (item.isBePayed ? @drawable/ic_ds_processing : @drawable/ic_ds_not_started)
            statusIcon = ((itemIsPayed) ? (getDrawableFromResource(mboundView4, R.drawable.ic_ds_complete)) : (((itemIsBePayed) ? (getDrawableFromResource(mboundView4, R.drawable.ic_ds_processing)) : (getDrawableFromResource(mboundView4, R.drawable.ic_ds_not_started)))));
            // read item.isBePayed ? @color/gold : @color/fontGray
            statusColor = ((itemIsBePayed) ? (getColorFromResource(mboundView5, R.color.gold)) : (getColorFromResource(mboundView5, R.color.fontGray)));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexString);
    }
    // isPayed wins over isBePayed for the icon, but the color follows isBePayed alone. A stage
    // with isPayed true and isBePayed false shows the complete icon in fontGray.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStageLabel);
        // The two null arguments leave the adapter's other two attributes unset.
        com.daltero.app.utils.AmountUtils.orderAmountAdapter(this.mboundView3, itemNeedPayAmount, null, null);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, statusIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPayStatusLabel);
        // The color is set directly on the view rather than through an adapter, after its text.
        this.mboundView5.setTextColor(statusColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): index
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
}
