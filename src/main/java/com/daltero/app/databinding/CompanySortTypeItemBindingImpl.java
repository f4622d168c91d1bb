/*
 * Fills one sort-option row: the description and detail texts come from the bound
 * CompanySortEnumEntity, and the description's text color comes from its selected state. setData
 * and the entity's property callbacks set dirty bits, and requestRebind later runs
 * executeBindings. That pass snapshots and clears the bits under the lock, then rewrites only the
 * views those bits affect. Because the entity is observed as local field 0, a change to its
 * selected property (field id 10) recolors the text without rewriting either text.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class CompanySortTypeItemBindingImpl extends CompanySortTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has only the root and two bound TextViews, so no id map is needed to reach
        // them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView tvDescription;
    @NonNull
    private final android.widget.TextView tvDetail;

    public CompanySortTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompanySortTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the entity registered in
        // setData.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[1];
        this.tvDescription.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[2];
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone makes the next pass run every block, because both masks, 0x7 and
                // 0x5, include it.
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
        // id of the "data" variable
        if (2 == variableId) {
            setData((com.daltero.app.main.company.entity.CompanySortEnumEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.daltero.app.main.company.entity.CompanySortEnumEntity Data) {
        // Registering first moves the property listener from the previous entity to the new one,
        // so later changes reach onFieldChange as local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that data changed, before the rebind updates the
        // views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.daltero.app.main.company.entity.CompanySortEnumEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.daltero.app.main.company.entity.CompanySortEnumEntity Data, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 makes the next pass re-read the description, the detail and the
                    // selection.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 10: "selected" property changed
        else if (fieldId == 10) {
            synchronized(this) {
                    // Only bit 1 is set, so the next pass recomputes the color but skips the text
                    // block guarded by 0x5.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a change that arrives
            // mid-pass sets fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.daltero.app.main.company.entity.CompanySortEnumEntity data = mData;
        java.lang.String dataDetail = null;
        int dataSelectedTvDescriptionAndroidColorColorPrimaryTvDescriptionAndroidColorFontDef = 0;
        java.lang.String dataDescription = null;
        boolean dataIsSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The mask 0x5 matches a new data object (bit 0) or a full invalidation (bit 2); for
            // example, dirtyFlags 0x2 skips it and leaves both texts as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                }
                if (data != null) {
                    // read data.detail
                    dataDetail = data.getDetail();
                }
            }
                // Read on every pass through the 0x7 block; when data is null it stays false, so
                // the color falls back to fontDef.
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(dataIsSelected) {
                            // Bits 3 and 4 are set only in the local copy, not in mDirtyFlags.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read data.selected ? @color/colorPrimary : @color/fontDef
                dataSelectedTvDescriptionAndroidColorColorPrimaryTvDescriptionAndroidColorFontDef = ((dataIsSelected) ? (getColorFromResource(tvDescription, R.color.colorPrimary)) : (getColorFromResource(tvDescription, R.color.fontDef)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null data yields null strings here, so a cleared binding blanks both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, dataDetail);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of bits 0–2, so a pure selection change (0x2) still recolors the text.
            this.tvDescription.setTextColor(dataSelectedTvDescriptionAndroidColorColorPrimaryTvDescriptionAndroidColorFontDef);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): data.selected ? @color/colorPrimary : @color/fontDef
        flag 4 (0x10L): data.selected ? @color/colorPrimary : @color/fontDef
    flag mapping end*/
}
