/*
 * Binds a section made of an included label header and a RecyclerView, and sets the header's label
 * to a fixed string literal. The RecyclerView is only handed to the base class here. The
 * constructor locates the views with mapBindings and registers the included label binding as a
 * child. It then calls invalidateAll, which dirties both this binding and the child. Each rebind
 * runs executeBindings, which writes the label only after a full invalidation and then always
 * drives the child, so the child's own pending text update is applied in the same pass.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;

public class CompanyDetailDesignerBinderBindingImpl extends CompanyDetailDesignerBinderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the mapBindings array size below: slot 0 is the root, slot 1 the
        // included label layout and slot 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at index 0, and its binding is stored in slot 1,
        // matched by its layout tag name and layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"company_detail_label_layout"},
            new int[] {1},
            new int[] {R.layout.company_detail_label_layout});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no bound expression, so it is found by id and placed at index 2.
        sViewsWithIds.put(R.id.rv_designer, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CompanyDetailDesignerBinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompanyDetailDesignerBinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the included label binding,
        // whose change reports arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (CompanyDetailLabelLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Registers the included label binding as a child of this one, so the two are rebound
        // together.
        setContainedBinding(this.labelLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it is not mistaken for an
        // unbound view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a change reported by the label
                // layout; assigning instead of OR-ing replaces the all-ones starting value on
                // first construction.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child also counts, so callers see the section and its header as one
        // unit.
        if (labelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelLayout((CompanyDetailLabelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelLayout(CompanyDetailLabelLayoutBinding LabelLayout, int fieldId) {
        // field id 0 means any property of the included binding changed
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
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation rewrites the label; a pass triggered by bit 0x1 alone skips it
        // and relies on the child's own bindings.
        if ((dirtyFlags & 0x2L) != 0) {

            this.labelLayout.setLabel("\u8bbe\u8ba1\u56e2\u961f");
        }
        // Runs the child's pending bindings now, whether or not this binding had any dirty bits.
        executeBindingsOn(labelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
