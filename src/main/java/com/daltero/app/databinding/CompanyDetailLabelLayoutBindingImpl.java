/*
 * Binds the label header. setLabel stores the string, sets dirty bit 0x1, notifies BR id 6 and
 * requests a rebind. executeBindings copies the label into tvLabelName whenever that bit or the
 * full-invalidation bit 0x2 is set. The second text view is found by id only and is not bound
 * here. The designer section binding also drives this binding as a child, through setLabel,
 * invalidateAll and executeBindingsOn.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltero.app.R;

public class CompanyDetailLabelLayoutBindingImpl extends CompanyDetailLabelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_view_all has no expression, so it is located by id at index 2 and its tag is left as
        // it is.
        sViewsWithIds.put(R.id.tv_view_all, 2);
    }
    // views
    @NonNull
    private final FrameLayout labelRoot;

    public CompanyDetailLabelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the FrameLayout root, slot 1 the tagged label text view and slot 2 the view
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompanyDetailLabelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.labelRoot = (FrameLayout) bindings[0];
        this.labelRoot.setTag(null);
        this.tvLabelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces the all-ones starting value on
                // first construction.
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
        // variable id 6 is "label"
        if (6 == variableId) {
            // Any object passed with id 6 is cast to String; any other type throws
            // ClassCastException.
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR id 6 are told before the rebind is scheduled.
        notifyPropertyChanged(6);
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
            // Clearing under the lock means a setLabel that arrives during this pass sets bit 0x1
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a null label clears the text.
        java.lang.String label = mLabel;

        // Either bit in 0x3 triggers the write, so both a new label and invalidateAll refresh the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabelName, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
