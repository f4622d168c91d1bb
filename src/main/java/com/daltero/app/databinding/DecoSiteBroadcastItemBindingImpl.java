/*
 * Fills a broadcast row from a DecoSiteBroadcastEntity: the creator's avatar, name and title, the
 * entity's title, content and creation time. setData stores the entity without registering for its
 * change events. A rebind therefore follows only setData or invalidateAll, and executeBindings
 * then rewrites all six targets together under a single mask. The image list is captured but never
 * written here.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class DecoSiteBroadcastItemBindingImpl extends DecoSiteBroadcastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image list has an id without an expression, so it takes index 7, after the root
        // and the six bound views at 0–6.
        sViewsWithIds.put(R.id.rv_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCreatorTitle;

    public DecoSiteBroadcastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six bound views and the image list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DecoSiteBroadcastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is avatar 1, name 2, time 3, creator title 4, tag 5, evaluate 6 and list 7; a
        // mismatched cast here would fail at construction.
        super(bindingComponent, root, 0
            , (com.beltebex.common.widget.NiceImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept private because only the binding pass writes the creator title.
        this.tvCreatorTitle = (android.widget.TextView) bindings[4];
        this.tvCreatorTitle.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate bit, and the mask 0x3 covers it together with the
                // data bit.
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
        // id of the "data" variable
        if (2 == variableId) {
            setData((com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity Data) {
        // Not registered with updateRegistration, so changes inside the same entity need another
        // setData or an invalidateAll to show.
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
            // Snapshot and clear under the lock, so a setData during the pass leaves fresh bits
            // that request another rebind.
            mDirtyFlags = 0;
        }
        com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity data = mData;
        java.lang.String dataCreatorTitle = null;
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        java.lang.String dataCreatorName = null;
        java.lang.String dataCreatorAvatar = null;
        java.lang.String dataCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all six values stay null and every target is cleared on the
                // pass.
                if (data != null) {
                    // read data.creatorTitle
                    dataCreatorTitle = data.getCreatorTitle();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.creatorName
                    dataCreatorName = data.getCreatorName();
                    // read data.creatorAvatar
                    dataCreatorAvatar = data.getCreatorAvatar();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the avatar string varies; the other loadImage arguments are fixed at null or
            // 0f.
            com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivAvatar, dataCreatorAvatar, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatorTitle, dataCreatorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluate, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCreatorName);
            // The tag view shows the entity's title, while the evaluate view above shows its
            // content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
