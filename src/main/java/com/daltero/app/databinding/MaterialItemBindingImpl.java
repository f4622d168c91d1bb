/*
 * Fills a material card from a MaterialListEntity: logo, shop name, category, distance, and grade
 * as both a star rating and text. The entity is not observed: setData registers nothing and
 * onFieldChange always returns false. Changes made inside the entity therefore show only after
 * another setData call or invalidateAll. Bit 0x1 marks new data and 0x2 a full rebind; every
 * update is gated on 0x3, so any set bit refreshes all views from one read of the entity.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltero.app.R;

public class MaterialItemBindingImpl extends MaterialItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the flow layout is found by id, at index 7; the views at 0 to 6 are found through
        // their layout tags.
        sViewsWithIds.put(R.id.flow_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MaterialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: indices 0 to 6 from tags plus the flow layout at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MaterialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots. The views arrive in constructor order from indices 7, 1, 3, 4 and
        // 2.
        super(bindingComponent, root, 0
            , (com.beltebex.common.widget.SingleLineFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCompany.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.srbCompanyStar.setTag(null);
        this.tvCompanyStar.setTag(null);
        this.tvCompanyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes every 0x3 check, so all views are rewritten.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setData((com.daltero.app.main.material.entity.MaterialListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.daltero.app.main.material.entity.MaterialListEntity Data) {
        // No updateRegistration here, so later property changes of this entity do not trigger a
        // rebind.
        this.mData = Data;
        synchronized(this) {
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
        java.lang.String dataShopName = null;
        java.lang.Float dataGrade = null;
        float javaLangStringValueOfDataGrade = 0;
        java.lang.String javaLangStringValueOfDataGrade2 = null;
        java.lang.String dataLogoPic = null;
        com.daltero.app.main.material.entity.MaterialListEntity data = mData;
        java.lang.String dataShopNameEmptyEmptyDataShopName = null;
        java.lang.String dataCategory = null;
        java.lang.String dataCategoryEmptyEmptyDataCategory = null;
        java.lang.String dataDistance = null;
        boolean javaLangStringValueOfDataGradePfloatUnbox = false;
        boolean dataShopNameEmpty = false;
        boolean dataDistanceNull = false;
        boolean dataCategoryEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves every read value null, and the steps below turn those nulls
                // into blank or hidden values.
                if (data != null) {
                    // read data.shopName
                    dataShopName = data.getShopName();
                    // read data.logoPic
                    dataLogoPic = data.getLogoPic();
                    // read data.category
                    dataCategory = data.getCategory();
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.grade
                    dataGrade = data.getGrade();
                }


                // read data.shopName == null
                dataShopNameEmpty = (dataShopName) == (null);
                // read data.category == null
                dataCategoryEmpty = (dataCategory) == (null);
                // read data.distance != null
                dataDistanceNull = (dataDistance) != (null);
                // read "" + data.grade
                javaLangStringValueOfDataGrade2 = "" + dataGrade;
                // read data.grade, unboxed
                javaLangStringValueOfDataGrade = androidx.databinding.ViewDataBinding.safeUnbox(dataGrade);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShopNameEmpty) {
                        // Bits 0x4 to 0x20 only record branches; nothing later tests them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCategoryEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.grade > 0
                javaLangStringValueOfDataGradePfloatUnbox = (javaLangStringValueOfDataGrade) > (0);
        }
        // Null shop name or category becomes "" here, so the TextViews get an empty string rather
        // than null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.shopName == null ? "" : data.shopName
                dataShopNameEmptyEmptyDataShopName = ((dataShopNameEmpty) ? ("") : (dataShopName));
                // read data.category == null ? "" : data.category
                dataCategoryEmptyEmptyDataCategory = ((dataCategoryEmpty) ? ("") : (dataCategory));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivCompany, dataLogoPic, null, null, 3.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCategoryEmptyEmptyDataCategory);
            // Visibility and text both come from data.distance: null gives a false flag and null
            // text.
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.mboundView6, dataDistanceNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDistance);
            // The rating gets the unboxed grade, so a missing grade shows as 0.
            this.srbCompanyStar.setRating(javaLangStringValueOfDataGrade);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.tvCompanyStar, javaLangStringValueOfDataGradePfloatUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyStar, javaLangStringValueOfDataGrade2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyTitle, dataShopNameEmptyEmptyDataShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
