/*
 * Concrete binding for activity_nickname: the constructor gathers the views into an index array,
 * hands them to the parent, sets the dirty flags and schedules a rebind. mDirtyFlags is the shared
 * state: invalidateAll sets bit 0x2, hasPendingBindings reports any set bit, and executeBindings
 * reads and clears the flags under the same lock before styling the nickname field. setData only
 * stores the entity and sets no flag, so calling it alone never triggers a rebind.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class ActivityNicknameBindingImpl extends ActivityNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_edit_commit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltebex.common.widget.XEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.etNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags a full pass and requests it, so the nickname field background is applied on the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so setting it forces the background
                // step on the next pass.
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
        // 2 is the only variable id this layout accepts. Any other id returns false and leaves
        // mData untouched.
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
        // No dirty bit is set and no rebind is requested here, so a new entity does not change any
        // view by itself.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a flag set by another thread while
            // bindings run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applies a background to the nickname field using the white and stroke_db colors and
            // a 0.5 width value; the other arguments are fixed values.
            com.beltebex.common.binding.adapter.ViewAdaptersKt.viewBackground(this.etNickname, "5", getColorFromResource(etNickname, R.color.white), false, getColorFromResource(etNickname, R.color.stroke_db), 0.5f, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
