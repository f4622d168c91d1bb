/*
 * Finds the company list screen's views, passes them to the typed base class, and gives the two
 * filter labels a fixed background. The constructor maps the view tree into a 13-slot array,
 * partly by the id table built in the static block. It then clears the tags of the located views
 * and calls invalidateAll. That sets the single dirty flag and schedules executeBindings, which
 * takes and clears the flag under the object lock before drawing the backgrounds. No variables are
 * declared and no observable fields are tracked.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.binding.adapter.ViewAdaptersKt;
import com.daltero.app.R;

public class FragmentCompanyBindingImpl extends FragmentCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because
        // those views are found by their binding tags instead. The highest slot, 12, is why 13
        // slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ll_filter, 9);
        sViewsWithIds.put(R.id.iv_sort_type_arrows, 10);
        sViewsWithIds.put(R.id.iv_filter_area_arrows, 11);
        sViewsWithIds.put(R.id.rv_company, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach fields by position: slot 2 becomes tvFilterArea and slot 1 becomes
        // tvSortType, the two views that receive backgrounds below.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag once it is located.
        this.rootLayout.setTag(null);
        this.tvFilterArea.setTag(null);
        this.tvSortType.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, so invalidating makes the whole executeBindings body
                // run on the next pass. It also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a flag set after this point is not
            // lost. It is kept for a later pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Both calls use only fixed values and color resources, so they run only when
            // invalidateAll has set 0x1. In this class that happens only in the constructor or an
            // explicit invalidateAll.
            if ((dirtyFlags & 0x1L) != 0) {
        // Hands ViewAdaptersKt.viewBackground the literal "4", the white and companyStrokeColor
        // resources, and fixed numbers. The same values are then used for tvSortType.
        ViewAdaptersKt.viewBackground(this.tvFilterArea, "4", getColorFromResource(tvFilterArea, R.color.white), false, getColorFromResource(tvFilterArea, R.color.companyStrokeColor), 0.5f, 0, 0);
        ViewAdaptersKt.viewBackground(this.tvSortType, "4", getColorFromResource(tvSortType, R.color.white), false, getColorFromResource(tvSortType, R.color.companyStrokeColor), 0.5f, 0, 0);
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
