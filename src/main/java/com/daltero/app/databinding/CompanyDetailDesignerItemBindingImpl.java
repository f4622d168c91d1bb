/*
 * Fills one designer list row from a DesignerEntity: an image view gets the avatar, and three text
 * views get the title, the name and a text built from two fixed string literals around the years
 * value. setData stores the entity, sets dirty bit 0x1, notifies property observers and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then reads each entity field once and
 * writes all four views whenever either bit is set, so every pass rewrites the whole row.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltebex.common.binding.adapter.ImageAdaptersKt;
import com.beltebex.common.widget.NiceImageView;
import com.lihang.ShadowLayout;
import com.daltero.app.main.company.designer.entity.DesignerEntity;

public class CompanyDetailDesignerItemBindingImpl extends CompanyDetailDesignerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final NiceImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public CompanyDetailDesignerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ShadowLayout and indexes 1 to 4 are the image view and
        // three text views tagged for expressions. No view is found by id alone, so sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompanyDetailDesignerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means the entity is read through getters and not observed,
        // so edits inside it appear only after setData or invalidateAll.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[0]
            );
        // Clears each tag that mapBindings used to locate the view, so the tag no longer marks it
        // as bound.
        this.mShadowLayout.setTag(null);
        this.mboundView1 = (NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings, because its 0x3 mask accepts either
                // bit.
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
        // variable id 2 is "data"
        if (2 == variableId) {
            setData((DesignerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DesignerEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR id 2 are told before the rebind is scheduled.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setData calls made
        // before that point lead to one bind.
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
        java.lang.String dataTitle = null;
        java.lang.String yearsText = null;
        java.lang.String dataName = null;
        DesignerEntity Data = mData;
        java.lang.String dataYears = null;
        java.lang.String dataAvatar = null;

        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, all four values stay null, so the texts are cleared and a
                // null avatar is passed.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.name
                    dataName = Data.getName();
                    // read Data.years
                    dataYears = Data.getYears();
                    // read Data.avatar
                    dataAvatar = Data.getAvatar();
                }

                // For years "8", the text is the first literal, then "8", then the second literal.
                // When Data or its years value is null, string concatenation inserts the
                // characters null between the literals.
                yearsText = "\u4ece\u4e1a" + dataYears + "\u5e74";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every option after the avatar string is passed as null or 0.0F.
            ImageAdaptersKt.loadImage(this.mboundView1, dataAvatar, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataName);
            TextViewBindingAdapter.setText(this.mboundView4, yearsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
