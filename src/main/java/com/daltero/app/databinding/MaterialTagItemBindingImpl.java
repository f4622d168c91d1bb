/*
 * Shows a Tag's name in the root TextView and mirrors its selected flag onto the view's selected
 * state. setItem, or setVariable with id 5, replaces the item, registers it for change notices in
 * observer slot 0 and sets a dirty bit. onFieldChange turns later notices from the Tag into dirty
 * bits. executeBindings takes and clears the bits under the lock and writes only what they call
 * for. The constructor's invalidateAll queues a first full bind.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a tag name and its selected state. Dirty bits: 0x1 item replaced, 0x2 selected changed,
 * 0x4 full refresh.
 */
public class MaterialTagItemBindingImpl extends MaterialTagItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView mboundView0;

  public MaterialTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MaterialTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves the single observer slot that setItem registers the item in.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x5 and 0x7 masks in executeBindings, so the first bind writes
        // text and selection.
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
    // Only id 5 is handled, the same id that setItem announces; any other id returns false and
    // leaves the item unchanged.
    if (5 == variableId) {
      setItem((com.daltero.app.main.material.entity.MaterialTagsEntity.Tag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.daltero.app.main.material.entity.MaterialTagsEntity.Tag Item) {
    // Moves the change listener in slot 0 to the new item, so notices from the old item no longer
    // mark this binding dirty.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // ORs so that bits from changes still waiting to be bound are kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    // The rebind is deferred, so several setItem calls before the next frame end in one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is used; any other slot returns false and causes no rebind.
        return onChangeItem((com.daltero.app.main.material.entity.MaterialTagsEntity.Tag) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.daltero.app.main.material.entity.MaterialTagsEntity.Tag Item, int fieldId) {
    // fieldId 0 means the whole item reported a change, so it is handled like a replaced item.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 10) {
      // 10 is BR.selected.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Other property ids set no bit and return false, so they cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    // mItem is read once, and the rest of the pass uses this local.
    com.daltero.app.main.material.entity.MaterialTagsEntity.Tag item = mItem;
    boolean itemSelected = false;

    // Example: setItem gives 0x1, which is nonzero under both 0x7 and 0x5, so name and selected
    // are both read and written; a value of 0 skips the whole pass.
    if ((dirtyFlags & 0x7L) != 0) {


        // A change of selected alone (0x2) leaves the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, itemText stays null and that null is passed to setText.
            if (item != null) {
                // read item.name
                itemText = item.getName();
            }
        }

            // A null item counts as unselected.
            if (item != null) {
                // read item.selected
                itemSelected = item.isSelected();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // Guarded by the same 0x5 mask as the name read, so the text written always comes from
        // this pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
    }
    // Any bit in 0x7 reaches here, so a text refresh also re-applies the selected state.
    if ((dirtyFlags & 0x7L) != 0) {

        // The selected state drives the state-list colours of the row.
        this.mboundView0.setSelected(itemSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.selected
      flag 2 (0x4L): null
  flag mapping end*/
}
