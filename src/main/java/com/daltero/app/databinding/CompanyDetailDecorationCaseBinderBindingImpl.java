/*
 * Binds the decoration-case section. Its only work is to give the included label layout a fixed
 * title and keep that child binding in step with this one. The child is registered through
 * setContainedBinding, so its changes reach onFieldChange in slot 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child as well.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class CompanyDetailDecorationCaseBinderBindingImpl extends CompanyDetailDecorationCaseBinderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 for the root, 1 for the included company_detail_label_layout
        // under root index 0, and 2 for the RecyclerView found by R.id.rv_case.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"company_detail_label_layout"},
            new int[] {1},
            new int[] {R.layout.company_detail_label_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_case, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompanyDetailDecorationCaseBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompanyDetailDecorationCaseBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daltero.app.databinding.CompanyDetailLabelLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding as local field 0, which onFieldChange routes to
        // onChangeLabelLayout.
        setContainedBinding(this.labelLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated together with this binding, so a full rebind covers both.
        labelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // This binding holds no variables. Every id is answered with true and nothing is
            // stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelLayout((com.daltero.app.databinding.CompanyDetailLabelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelLayout(CompanyDetailLabelLayoutBinding LabelLayout, int fieldId) {
        // Field id 0 from the child sets bit 0x1. executeBindings does not test that bit, and it
        // rewrites the label only on 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label is written only after invalidateAll sets bit 0x2, as on the first bind, and
        // not when only the child reported a change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.labelLayout.setLabel("装修案例");
        }
        // Runs the child's pending bindings right after the label is set, so the new label reaches
        // its views in this same pass.
        executeBindingsOn(labelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
