/*
 * Draws one group row from a MaterialTagsEntity. item.selected drives the root background, a
 * marker view's visibility, and the label's typeface and selected state; the label text is the
 * group's name. setItem and onChangeItem set bits under the lock: 0x1 for a new item or
 * any-property change, 0x2 for field id 10, and 0x4 for a full rebind. executeBindings takes the
 * bits and updates the selection-driven views on any bit, and the label text only on 0x1 or 0x4.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltero.app.R;

public class MaterialGroupItemBindingImpl extends MaterialGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MaterialGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are found by layout tag, since there is no id map: the root LinearLayout at
        // 0, a plain View at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MaterialGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by setItem for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x7, so everything is recomputed.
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
        // Only variable id 5 is handled; any other id returns false.
        if (5 == variableId) {
            setItem((com.daltero.app.main.material.entity.MaterialTagsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltero.app.main.material.entity.MaterialTagsEntity Item) {
        // Registers before storing, so later property changes of the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.daltero.app.main.material.entity.MaterialTagsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.daltero.app.main.material.entity.MaterialTagsEntity Item, int fieldId) {
        // Field id 0 sets 0x1 (all values). Field id 10 sets 0x2, which refreshes the
        // selection-driven views but not the group name. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot under the lock lets changes made during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltero.app.main.material.entity.MaterialTagsEntity item = mItem;
        java.lang.String itemGroupName = null;
        com.daltero.app.main.material.entity.MaterialTagsEntity.Group itemGroup = null;
        int itemSelectedBoldTypeFaceNORMALTypeFa = 0;
        int itemSelectedViewColorTransparentViewColorWhite = 0;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // A null item or a null group leaves itemGroupName null, which clears the label
                // text.
                if (item != null) {
                    // read item.group
                    itemGroup = item.getGroup();
                }


                if (itemGroup != null) {
                    // read item.group.name
                    itemGroupName = itemGroup.getName();
                }
            }

                // Read on every pass because all selection-driven views depend on it. A null item
                // gives false: white background, normal typeface, and false for the marker's
                // visibility.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelected) {
                        // Bits 0x8 to 0x40 only record the branch; nothing later tests them.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.selected ? Typeface.BOLD : Typeface.NORMAL
                itemSelectedBoldTypeFaceNORMALTypeFa = ((itemSelected) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL));
                // read item.selected ? @color/transparent : @color/white
                itemSelectedViewColorTransparentViewColorWhite = ((itemSelected) ? (getColorFromResource(mboundView0, R.color.transparent)) : (getColorFromResource(mboundView0, R.color.white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The resolved color int is wrapped as a drawable because setBackground needs a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemSelectedViewColorTransparentViewColorWhite));
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.mboundView1, itemSelected);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setTextStyleByTypeface(this.mboundView2, itemSelectedBoldTypeFaceNORMALTypeFa);
            // Setting the selected state lets any state-based text resources on the label follow
            // the selection.
            this.mboundView2.setSelected(itemSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only 0x1 or 0x4 refreshes the text, so a 0x2 change keeps the current group name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
