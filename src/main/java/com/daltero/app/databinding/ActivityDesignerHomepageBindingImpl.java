/*
 * Maps the designer homepage layout into an eight-slot array and binds one DesignerEntity to four
 * private header views. The three id-only views go to the parent's public fields. Both setData and
 * invalidateAll set a dirty bit and call requestRebind. executeBindings later takes the bits under
 * the object lock, reads four strings from the entity when either bit is set, and pushes them to
 * the image and text views. The lock covers only the flag field, so the entity reference itself is
 * read without it.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Binds the designer header: avatar, name, home info line and company name. 0x1 is set by
 * setData and 0x2 by a full rebind.
 */
public class ActivityDesignerHomepageBindingImpl extends ActivityDesignerHomepageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound header views, so the id-only views start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.rv_works, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.beltebex.common.widget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityDesignerHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 for the root up to slot 7 for rv_works. A new view needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDesignerHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.beltebex.common.widget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer has already run after the super call and set all bits. This call
        // narrows the flags to 0x2 and schedules the first rebind.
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
        // Id 2 is the one setData reports through notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (2 == variableId) {
            setData((com.daltero.app.main.company.designer.entity.DesignerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.daltero.app.main.company.designer.entity.DesignerEntity Data) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 2 changed before the views update on the
        // scheduled rebind.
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
            // Copying and clearing the flags in one locked step matters. A setData arriving during
            // this pass sets its bit afresh and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataName = null;
        java.lang.String dataDesignerHomeInfo = null;
        java.lang.String dataCompanyName = null;
        com.daltero.app.main.company.designer.entity.DesignerEntity data = mData;

        // 0x3 covers both bits. For example, a fresh binding holds 0x2, and setData ORs in 0x1 to
        // give 0x3. This pass then reads 0x3, 0x3 & 0x3 is nonzero, and the four getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves every value null, and the nulls are still pushed to the views.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.name
                    dataName = data.getName();
                    // read data.getDesignerHomeInfo()
                    dataDesignerHomeInfo = data.getDesignerHomeInfo();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the avatar string, and every other argument is passed as null or
            // zero.
            com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.mboundView1, dataAvatar, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // keeps repeat rebinds with the same entity from resetting the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDesignerHomeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
