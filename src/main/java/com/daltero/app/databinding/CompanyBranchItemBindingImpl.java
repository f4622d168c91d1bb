/*
 * Fills one branch row: the entity's name, a combined address and its distance go into three
 * TextViews inside a FrameLayout. setData stores the entity, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then rereads every field and writes all three texts whenever bit 0x1 or
 * 0x2 is set. Nothing inside the entity is observed, so changes made to an entity that is already
 * set show only after setData is called again or the binding is invalidated.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.main.company.branch.entity.BranchCompanyEntity;

public class CompanyBranchItemBindingImpl extends CompanyBranchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public CompanyBranchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: the root FrameLayout at index 0 and the TextViews at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompanyBranchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the texts are written even before setData
        // is called.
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
        // Only id 2 is accepted, the same id that setData announces through notifyPropertyChanged.
        if (2 == variableId) {
            setData((com.daltero.app.main.company.branch.entity.BranchCompanyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BranchCompanyEntity Data) {
        // The entity is not registered for change events, so only this setter marks it dirty.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setData that arrives during the pass
        // set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltero.app.main.company.branch.entity.BranchCompanyEntity data = mData;
        java.lang.String dataDistance = null;
        java.lang.String dataCityName = null;
        java.lang.String dataProvinceName = null;
        java.lang.String dataName = null;
        java.lang.String dataAreaName = null;
        java.lang.String dataAddress = null;
        boolean dataCityNameJavaLangStringNull = false;
        boolean dataProvinceNameJavaLangStringNull = false;
        boolean dataAreaNameJavaLangStringNull = false;
        boolean dataAddressJavaLangStringNull = false;
        java.lang.String fullAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every string stays null and all four null tests below come
                // out true. The address then becomes an empty string.
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.provinceName
                    dataProvinceName = data.getProvinceName();
                    // read data.name
                    dataName = data.getName();
                    // read data.areaName
                    dataAreaName = data.getAreaName();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                // read data.cityName == null
                dataCityNameJavaLangStringNull = (dataCityName) == (null);
                // read data.provinceName == null
                dataProvinceNameJavaLangStringNull = (dataProvinceName) == (null);
                // read data.areaName == null
                dataAreaNameJavaLangStringNull = (dataAreaName) == (null);
                // read data.address == null
                dataAddressJavaLangStringNull = (dataAddress) == (null);
                // Each null test is also recorded as a branch bit, but only in the local copy of
                // the flags. mDirtyFlags is not touched, and the texts below depend on the
                // booleans alone.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataCityNameJavaLangStringNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataProvinceNameJavaLangStringNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAreaNameJavaLangStringNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAddressJavaLangStringNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // The parts are joined with no separator: province "P", city null, area "A" and address
        // "12" give "PA12".
        if ((dirtyFlags & 0x3L) != 0) {
                // province + city + area + address, missing parts left out
                fullAddress = ((dataProvinceNameJavaLangStringNull) ? ("") : (dataProvinceName))
                        + ((dataCityNameJavaLangStringNull) ? ("") : (dataCityName))
                        + ((dataAreaNameJavaLangStringNull) ? ("") : (dataAreaName))
                        + ((dataAddressJavaLangStringNull) ? ("") : (dataAddress));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and distance are passed as read, so a null entity or a null field gives a null
            // text argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDistance);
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
        flag 2 (0x4L): data.areaName != null
        flag 3 (0x8L): data.areaName == null
        flag 4 (0x10L): data.provinceName != null
        flag 5 (0x20L): data.provinceName == null
        flag 6 (0x40L): data.cityName != null
        flag 7 (0x80L): data.cityName == null
        flag 8 (0x100L): data.address != null
        flag 9 (0x200L): data.address == null
    flag mapping end*/
}
