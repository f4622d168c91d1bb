/*
 * Keeps the selected state of a single TextView in step with a SelectedObservable item. setItem
 * stores the item, subscribes to its change events and marks it dirty. onFieldChange and
 * onChangeItem turn later change events into dirty bits, and executeBindings reads isSelected and
 * applies it to the view. The dirty bits in mDirtyFlags are shared by all these callers and are
 * read and cleared only under the object lock.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.bean.SelectedObservable;

public class CompanyAreaChooseItemBindingImpl extends CompanyAreaChooseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CompanyAreaChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds one view, so mapBindings returns a one-element array whose index 0 is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CompanyAreaChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the view shows the item's state, or unselected if no item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The lone 0x4 bit still falls inside the 0x7 mask, so
                // the next pass rebinds everything.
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
        // Any other id is rejected and reported with false, so the caller knows nothing was
        // applied.
        if (5 == variableId) {
            setItem((SelectedObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectedObservable Item) {
        // Registering before storing the field drops the listener on the previous item and
        // attaches one to the new item in slot 0. That is the slot case 0 in onFieldChange
        // handles.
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
                return onChangeItem((SelectedObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SelectedObservable object, int fieldId) {
        // Field id 0 signals that every property may have changed, so the whole item is marked
        // dirty.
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
        // Snapshotting and clearing under the lock means a change that arrives mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltebex.common.bean.SelectedObservable item = mItem;
        boolean itemSelectedBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no item the value stays false, so setItem(null) followed by a bind gives
                // setSelected(false).
                if (item != null) {
                    // read item.selected
                    itemSelectedBoolean = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textView.setSelected(itemSelectedBoolean);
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
