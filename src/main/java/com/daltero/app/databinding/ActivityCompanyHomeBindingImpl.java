/*
 * Feeds CompanyInfoEntity data to the company home layout's logo and name views. setData stores
 * the entity, sets a dirty bit and requests a rebind. executeBindings later takes the bits under
 * the lock, reads the cover image and company name from the entity, and pushes them to ivLogo and
 * tvName. Two bits drive this: 0x1 for a changed data variable and 0x2 for a full invalidation,
 * and either one triggers the same update.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltero.app.R;

public class ActivityCompanyHomeBindingImpl extends ActivityCompanyHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views found by id are listed here. Slots 1 and 2, ivLogo and tvName, are filled by
        // mapBindings from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCompanyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.beltebex.common.widget.NiceImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The logo, root and name views carried binding tags that were used to place them; those
        // tags are cleared once the views are mapped.
        this.ivLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, so right after construction the flags are 0x2
                // until data is set.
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
        // Only id 2, the same id that setData notifies, is accepted. Any other id returns false
        // and leaves mData unchanged.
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
        // The entity is written before the lock is taken, so the executeBindings that later picks
        // up this bit under the same lock also sees the new entity.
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
            // Because the flags are copied and cleared under the lock, a setData arriving
            // mid-update sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltero.app.main.company.homepage.entity.CompanyInfoEntity data = mData;
        String dataCoverImage = null;
        java.lang.String dataCompanyName = null;

        // Example: after construction the flags are 0x2, and setData ORs in 0x1 to give 0x3. Since
        // 0x3 & 0x3 is nonzero, both views are refreshed. When data is null, both strings stay
        // null and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.coverImage
                    dataCoverImage = data.getCoverImage();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the cover image vary; every other argument is a fixed null or
            // zero.
            com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivLogo, dataCoverImage, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f,
                null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
