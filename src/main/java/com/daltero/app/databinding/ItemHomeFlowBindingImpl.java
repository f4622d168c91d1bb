/*
 * Fills one feed card from a HomePageContentsEntity: avatar and cover go through loadImage;
 * author, like count, tags text and title go through setText; tags visibility follows whether the
 * tag list has entries; and the root background is set on full refreshes. setData, or setVariable
 * with id 2, marks bit 0x1, and invalidateAll, run from the constructor, marks 0x2.
 * executeBindings copies and clears the mask under the lock, derives every value from mData when
 * either bit is set, and reapplies the background only when 0x2 is set.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.binding.adapter.ImageAdaptersKt;
import com.beltebex.common.binding.adapter.ViewAdaptersKt;
import com.daltero.app.R;

public class ItemHomeFlowBindingImpl extends ItemHomeFlowBinding  {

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
     * Every bit is set at first, so the binding reports pending work before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, cover 1, tags 2, title 3, avatar 4, author 5 and like count 6; the
        // constructor casts each index to the base class parameter that expects it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.beltebex.common.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // These tags only let mapBindings find the views, so they are cleared once the fields hold
        // the references.
        this.homeIvFlowAvatar.setTag(null);
        this.homeIvFlowImage.setTag(null);
        this.homeTvFlowAuthor.setTag(null);
        this.homeTvFlowLike.setTag(null);
        this.homeTvFlowTags.setTag(null);
        this.homeTvFlowTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that also triggers the background call, so a full
                // invalidation redraws the background along with all data views.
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
        // Only id 2 is accepted, matching the id setData reports; other ids return false, and a
        // value that is not a HomePageContentsEntity fails the cast.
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
            // The OR under the lock keeps this bit from being lost while executeBindings reads and
            // clears the mask.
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
            // Taking and zeroing the mask in one locked step lets a setData during the view
            // updates below set a new bit and get its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataTitle = null;
        com.daltero.app.main.home.entity.HomePageContentsEntity data = mData;
        java.util.List<String> dataTags = null;
        java.lang.String dataCover = null;
        java.lang.Integer dataLikes = null;
        java.lang.String dataLikesJavaLangObjectNull = null;
        java.lang.String dataTagsStr = null;
        int dataTagsSize = 0;
        boolean dataTagsSizeInt0 = false;
        java.lang.String dataAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data every read is skipped, so texts and image sources stay null, the tag
            // size is 0 and the visibility flag is false.
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.tags
                dataTags = data.getTags();
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.tagsStr
                dataTagsStr = data.getTagsStr();
                // read data.author
                dataAuthor = data.getAuthor();
                // read data.cover
                dataCover = data.getCover();
                // read data.likes
                dataLikes = data.getLikes();
            }

            // read data.tags .size()
            dataTagsSize = dataTags != null ? dataTags.size() : 0;
            // read data.tags .size() > 0
            dataTagsSizeInt0 = (dataTagsSize) > (0);
            // read ("") + (data.likes)
            dataLikesJavaLangObjectNull = ("") + (dataLikes);
        }

        // Example: tags of two entries give size 2 and a true visibility flag, while an empty or
        // null list gives false; a like count of 42 becomes the text "42" through string
        // concatenation.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdaptersKt.loadImage(this.homeIvFlowAvatar, dataAvatar, null, null, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null);
            ImageAdaptersKt.loadImage(this.homeIvFlowImage, dataCover, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvFlowAuthor, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvFlowLike, dataLikesJavaLangObjectNull);
            // Visibility is decided from getTags while the shown text comes from getTagsStr, so
            // the two are read separately from the entity.
            ViewAdaptersKt.setVisibility(this.homeTvFlowTags, dataTagsSizeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvFlowTags, dataTagsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvFlowTitle, dataTitle);
        }
        // After the first pass only setData sets bits, and 0x1 & 0x2 is zero, so later data
        // changes skip this call; the background is reapplied only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // The colour passed here is R.color.white, resolved through the root view's own
            // context.
            ViewAdaptersKt.viewBackground(this.mboundView0, "8", getColorFromResource(this.mboundView0, R.color.white), false, null, 0.0F, 0, 0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): data
//   flag 1 (0x2L): null
