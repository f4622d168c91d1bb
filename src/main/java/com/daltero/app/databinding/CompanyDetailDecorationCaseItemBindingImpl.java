/*
 * Fills one decoration-case tile. The entity's cover goes to the image view through the common
 * loadImage adapter, its title to tvName, and its tagStr() result to a third TextView. setData
 * stores the entity, sets bit 0x1 and schedules a rebind. executeBindings then rereads all three
 * values and writes them whenever bit 0x1 or 0x2 is set. The entity itself is not observed, so
 * later edits to it appear only after setData is called again or the binding is invalidated.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.main.company.decorationcase.entity.CompanyDecorationCaseEntity;

public class CompanyDetailDecorationCaseItemBindingImpl extends CompanyDetailDecorationCaseItemBinding  {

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
    @NonNull
    private final TextView mboundView3;

    public CompanyDetailDecorationCaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at index 0, the image at 1, the name at 2 and the tag
        // TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompanyDetailDecorationCaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered.
        super(bindingComponent, root, 0
            , (com.beltebex.common.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write all views even if setData is never called.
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
        // Only id 2 maps to setData, and any other id returns false.
        if (2 == variableId) {
            setData((com.daltero.app.main.company.decorationcase.entity.CompanyDecorationCaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompanyDecorationCaseEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 2, the same id that setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setData made during the pass set new bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltero.app.main.company.decorationcase.entity.CompanyDecorationCaseEntity data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataCover = null;
        java.lang.String dataTagStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three values stay null, and tagStr() is not called.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.tagStr()
                    dataTagStr = data.tagStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image view and the cover value are supplied. Every remaining adapter
            // argument is passed as null or 0f.
            com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivImage, dataCover, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTagStr);
            // The title goes to tvName, while the tag string went to mboundView3 on the line
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
