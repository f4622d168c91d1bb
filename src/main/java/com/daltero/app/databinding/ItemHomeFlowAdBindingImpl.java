/*
 * Shows the cover image of one HomePageContentsEntity inside the ad item layout, which has no
 * other bound content. The entity arrives through setData, or setVariable with id 2, which sets
 * dirty bit 0x1 and requests a rebind; the constructor's invalidateAll sets 0x2. executeBindings
 * snapshots and clears the mask under the lock, reads getCover when the entity is non-null, and
 * passes that value or null to loadImage.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.binding.adapter.ImageAdaptersKt;

public class ItemHomeFlowAdBindingImpl extends ItemHomeFlowAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The base class declares no view fields for this layout, so both bound views are held
     * privately here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.beltebex.common.widget.NiceImageView mboundView1;

    /**
     * All bits are set at first, so hasPendingBindings is true before any pass; 0x1 marks a new
     * entity and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFlowAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout root at 0 and the cover image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlowAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.beltebex.common.widget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only id 2 is accepted, the same id reported by setData's notifyPropertyChanged; other
        // ids return false, and a value of another type fails the cast.
        if (2 == variableId) {
            setData((com.daltero.app.main.home.entity.HomePageContentsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.daltero.app.main.home.entity.HomePageContentsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR under the lock keeps this bit from being lost if executeBindings is clearing
            // the mask at the same moment.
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
            mDirtyFlags = 0;
        }
        com.daltero.app.main.home.entity.HomePageContentsEntity data = mData;
        // Stays null when data is null, so after setData(null) loadImage receives a null cover.
        java.lang.String dataCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.cover
                dataCover = data.getCover();
        }
        }

        // Example: a full refresh gives mask 0x2 and a new entity gives 0x1; both intersect 0x3,
        // so the image is reloaded either way.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdaptersKt.loadImage(this.mboundView1, dataCover, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): data
//   flag 1 (0x2L): null
