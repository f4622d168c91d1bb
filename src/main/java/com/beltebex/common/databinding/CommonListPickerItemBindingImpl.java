/*
 * Draws one picker row from a SelectedObservable. setItem moves the change listener to the new
 * item, sets a dirty bit and asks for a rebind, while later changes to the item come in through
 * onFieldChange and onChangeItem as more dirty bits. executeBindings then takes the collected bits
 * and writes only what they call for: the text and the colour, or the colour alone. mDirtyFlags is
 * shared between these paths and is read and written only under synchronized(this).
 */
package com.beltebex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltebex.common.R;

/**
 * Binds one picker row: a single TextView showing item.value(), coloured by whether the item is
 * selected. Dirty bits: 0x1 item replaced, 0x2 item.selected (BR 10) changed, 0x4 full refresh.
 */
public class CommonListPickerItemBindingImpl extends CommonListPickerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public CommonListPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 leaves bindings[0] holding the root TextView; no child view is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonListPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no item set yet, the first pass writes null text and the fontGray colour, because
        // itemIsSelected stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, since 0x4 on its own
                // already passes both the 0x5 and the 0x7 masks.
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
        // 5 is the id this binding also passes to notifyPropertyChanged for item; any other id
        // returns false, so the caller can tell the variable was not taken.
        if (5 == variableId) {
            setItem((com.beltebex.common.bean.SelectedObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.beltebex.common.bean.SelectedObservable Item) {
        // Slot 0 carries the listener; its changes reach onFieldChange with localFieldId 0.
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
                return onChangeItem((com.beltebex.common.bean.SelectedObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.beltebex.common.bean.SelectedObservable Item, int fieldId) {
        // fieldId 0 stands for all properties changing at once, so it is treated like a new item;
        // 10 is selected, which affects only the colour.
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
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.beltebex.common.bean.SelectedObservable item = mItem;
        int itemSelectedMboundView0AndroidColorFontDefMboundView0AndroidColorFontGray = 0;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // A change to selected alone (0x2) gives 0x2 & 0x5 = 0, so value() is not read and the
            // text is left as it is.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.value()
                    itemValue = item.value();
                }
            }

                // selected is read on any dirty bit because the colour is written on every pass.
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }
            // 0x10 and 0x8 mark the chosen colour branch, but only in the local copy; mDirtyFlags
            // is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.selected ? @color/fontDef : @color/fontGray
                itemSelectedMboundView0AndroidColorFontDefMboundView0AndroidColorFontGray = ((itemIsSelected) ? (getColorFromResource(mboundView0, R.color.fontDef)) : (getColorFromResource(mboundView0, R.color.fontGray)));
        }
        // Only a new item or a full refresh rewrites the text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemValue);
        }
        // The colour is rewritten whenever any bit was set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTextColor(itemSelectedMboundView0AndroidColorFontDefMboundView0AndroidColorFontGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): item.selected ? @color/fontDef : @color/fontGray
        flag 4 (0x10L): item.selected ? @color/fontDef : @color/fontGray
    flag mapping end*/
}
