/*
 * Binds one list-picker row whose only view is the root TextView: it shows the item's value and
 * colors the text fontDef when the item is selected and fontGray when it is not. setItem and
 * change notifications from the observed item set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and refreshes only the parts the
 * bits call for. Bit 0x1 marks a new or wholly changed item, 0x2 a change reported with field id
 * 10, and 0x4 a full rebind.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltero.app.R;

public class ListPickerItemBindingImpl extends ListPickerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ListPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No include or id map is passed, so mapBindings finds the single view through its layout
        // tag and puts it in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x5 and 0x7) contains 0x4, so this one bit
                // refreshes both the text and the color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (5 == variableId) {
            setItem((com.daltero.app.main.mine.myhome.entity.UserHomeEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltero.app.main.mine.myhome.entity.UserHomeEnum Item) {
        // Registers the item in observer slot 0 before storing it, so that its property changes
        // reach onFieldChange.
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
                return onChangeItem((com.daltero.app.main.mine.myhome.entity.UserHomeEnum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.daltero.app.main.mine.myhome.entity.UserHomeEnum Item, int fieldId) {
        // Field id 0 means any property may have changed, so it is treated like a new item. Field
        // id 10 sets only 0x2, which passes the 0x7 color check but not the 0x5 text check. Other
        // ids return false and request no rebind.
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
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.daltero.app.main.mine.myhome.entity.UserHomeEnum item = mItem;
        int itemSelectedViewColorFontDefViewColorFontGray = 0;
        boolean isItemSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The text is read only for 0x1 or 0x4. A change that sets only 0x2 leaves the shown
            // text untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
            }

                // selected is read whenever any bit is set, because both a new item and a 0x2
                // change affect the color. With a null item it stays false, which gives fontGray.
                if (item != null) {
                    // read item.selected
                    isItemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isItemSelected) {
                        // Bits 0x10 and 0x8 only record which branch was taken; nothing below
                        // tests them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.selected ? @color/fontDef : @color/fontGray
                itemSelectedViewColorFontDefViewColorFontGray = ((isItemSelected) ? (getColorFromResource(mboundView0, R.color.fontDef)) : (getColorFromResource(mboundView0, R.color.fontGray)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTextColor(itemSelectedViewColorFontDefViewColorFontGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
