/*
 * Fills the navigation item's icon and label from one Application held in mData, tracking pending
 * work in a two-bit dirty mask. setData, or setVariable with id 2, stores the item, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the mask under
 * the lock, clears it, and rewrites both views when either bit is set. A null item leaves name and
 * icon null, and those nulls are still passed to the views.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.binding.adapter.ImageAdaptersKt;

public class HomeNavItemViewBindingImpl extends HomeNavItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll; bit 0x1 marks a new item and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public HomeNavItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the ConstraintLayout root at 0, the icon at 1 and the label at 2, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeNavItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout tags only let mapBindings find these views, so they are cleared once the
        // references are held.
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
                // Assigns rather than ORs; 0x2 alone suffices because executeBindings tests 0x3
                // and so redraws both views.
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
        // Id 2 is the only id accepted, the same id setData passes to notifyPropertyChanged; any
        // other id returns false and changes nothing, and a value that is not an Application fails
        // the cast.
        if (2 == variableId) {
            setData((com.daltero.app.main.home.entity.Application) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.daltero.app.main.home.entity.Application Data) {
        this.mData = Data;
        synchronized(this) {
            // Done under the lock so the bit cannot be lost when executeBindings reads and clears
            // the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules a pass, so several setData calls before the next frame collapse into one
        // executeBindings run.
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
            // Copying and zeroing in one locked step means a setData arriving during the view
            // updates below sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.daltero.app.main.home.entity.Application data = mData;
        java.lang.String dataIcon = null;

        // Example: just after construction the mask is 0x2, and after setData it includes 0x1;
        // either way mask & 0x3 is non-zero, so name and icon are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.icon
                dataIcon = data.getIcon();
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both bits, so a full invalidation reloads the icon and label text even when
            // mData has not changed.
            ImageAdaptersKt.loadImage(this.itemSdlayout, dataIcon, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTv, dataName);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): data
//   flag 1 (0x2L): null
