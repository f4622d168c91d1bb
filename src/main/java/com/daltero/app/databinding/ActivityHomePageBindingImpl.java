/*
 * Fills the profile screen from the UserInfoEntity given to setData. Setting the entity or
 * invalidating marks the binding dirty and schedules a pass; executeBindings then copies and
 * clears the flags under the lock, reads the picture URL, nickname, masked phone and the three
 * label strings from the entity, and writes them to the six bound views in one batch. The entity
 * itself is not observed, so edits to it after setData need another setData or invalidateAll
 * before they show.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Binds the profile rows from one UserInfoEntity. 0x1 is set by setData and 0x2 by a full
 * rebind.
 */
public class ActivityHomePageBindingImpl extends ActivityHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound values, so the id-only views start at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.fl_photo, 9);
        sViewsWithIds.put(R.id.fl_nickname, 10);
        sViewsWithIds.put(R.id.fl_gender, 11);
        sViewsWithIds.put(R.id.fl_education, 12);
        sViewsWithIds.put(R.id.fl_marital_status, 13);
    }
    /**
     * Views without ids are held only here, because the base class exposes just the views looked
     * up by id.
     */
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, with index 0 holding the root LinearLayout; each cast in the
        // private constructor reads one fixed index, so a view moved in the static map must move
        // there too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rewritten whatever other bit was pending.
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
        // Id 2 is the id setData reports through notifyPropertyChanged, so a variable set by id
        // takes the same path; any other id returns false and changes nothing.
        if (2 == variableId) {
            setData((com.daltero.app.login.entity.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.daltero.app.login.entity.UserInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Or-ed in under the lock so that a bit set while a pass is copying the flags is kept
            // for the next pass instead of being lost.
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
            // Copying and clearing happen together under the lock: any flag set after this point
            // belongs to a later pass, and hasPendingBindings now returns false.
            mDirtyFlags = 0;
        }
        java.lang.String dataHeadPic = null;
        java.lang.String dataNickName = null;
        java.lang.String dataPhoneDesensitization = null;
        java.lang.String dataSexStr = null;
        java.lang.String dataEduStr = null;
        java.lang.String dataMarriageStr = null;
        com.daltero.app.login.entity.UserInfoEntity data = mData;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the getters run;
        // with data null they are skipped and every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.headPic
                    dataHeadPic = data.getHeadPic();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.phoneDesensitization()
                    dataPhoneDesensitization = data.phoneDesensitization();
                    // read data.sexStr
                    dataSexStr = data.getSexStr();
                    // read data.eduStr
                    dataEduStr = data.getEduStr();
                    // read data.marriageStr
                    dataMarriageStr = data.getMarriageStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same 0x3 test as the reads, so a null entity hands null to the image
            // loader and to all five text views instead of keeping the previous values.
            com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.mboundView1, dataHeadPic, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPhoneDesensitization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSexStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataEduStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMarriageStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
