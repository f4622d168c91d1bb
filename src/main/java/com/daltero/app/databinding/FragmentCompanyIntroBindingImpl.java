/*
 * Fills seven text views of the company introduction from the getters of a CompanyInfoEntity. No
 * ids are mapped, so every view, including the NestedScrollView root, is found by its binding tag
 * and placed in an 8-slot array. setData, or setVariable with id 2, stores the entity, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and
 * clears both bits under the lock. If either bit was set, it calls each getter once and writes the
 * result to the matching view.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCompanyIntroBindingImpl extends FragmentCompanyIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the layout has no includes and every located view carries a
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    private final TextView registerDateView;
    @NonNull
    private final TextView sizeView;
    @NonNull
    private final TextView styleView;
    @NonNull
    private final TextView pricesView;
    @NonNull
    private final TextView serviceAreaView;
    @NonNull
    private final TextView businessTimeView;
    @NonNull
    private final TextView introView;

    public FragmentCompanyIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at slot 0 and the seven text views at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.registerDateView = (TextView) bindings[1];
        this.registerDateView.setTag(null);
        this.sizeView = (TextView) bindings[2];
        this.sizeView.setTag(null);
        this.styleView = (TextView) bindings[3];
        this.styleView.setTag(null);
        this.pricesView = (TextView) bindings[4];
        this.pricesView.setTag(null);
        this.serviceAreaView = (TextView) bindings[5];
        this.serviceAreaView.setTag(null);
        this.businessTimeView = (TextView) bindings[6];
        this.businessTimeView.setTag(null);
        this.introView = (TextView) bindings[7];
        this.introView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1. The 0x3 mask in
                // executeBindings treats both bits alike, though, so the same refresh still runs.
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
        // Only id 2 is accepted, the same id setData passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong here. A non-null object
        // that is not a CompanyInfoEntity fails the cast with ClassCastException.
        if (2 == variableId) {
            setData((com.daltero.app.main.company.homepage.entity.CompanyInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.daltero.app.main.company.homepage.entity.CompanyInfoEntity Data) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new entity.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSize = null;
        java.lang.String dataStyle = null;
        java.lang.String dataPrices = null;
        java.lang.String dataBusinessTime = null;
        java.lang.String dataIntro = null;
        java.lang.String dataServiceArea = null;
        // Reading mData once into a local makes all seven texts come from the same entity, even if
        // setData runs again during this pass.
        com.daltero.app.main.company.homepage.entity.CompanyInfoEntity data = mData;
        java.lang.String dataRegisterDate = null;

        // After setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the texts refresh. After
        // a pass with nothing pending, 0 & 0x3 is 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity every string stays null, so each text view is cleared instead
                // of keeping the previous company's text.
                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                    // read data.style
                    dataStyle = data.getStyle();
                    // read data.prices
                    dataPrices = data.getPrices();
                    // read data.businessTime
                    dataBusinessTime = data.getBusinessTime();
                    // read data.intro
                    dataIntro = data.getIntro();
                    // read data.serviceArea
                    dataServiceArea = data.getServiceArea();
                    // read data.registerDate
                    dataRegisterDate = data.getRegisterDate();
                }
        }
        // The same mask is tested again, so the view writes happen exactly when the reads above
        // did.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, or when both are empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerDateView, dataRegisterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, dataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleView, dataStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricesView, dataPrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAreaView, dataServiceArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTimeView, dataBusinessTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introView, dataIntro);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never needs a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
