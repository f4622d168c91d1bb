/*
 * Concrete binding for fragment_material. It locates fifteen views, passes fourteen to the base
 * class, and on the first rebind gives the three filter labels the same background through a
 * shared adapter. It holds no variables and watches no fields, and invalidateAll is the only
 * method shown that sets the flag executeBindings checks.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views reached by id. Slots 0 to 3 (the root
        // LinearLayout and the three filter labels) are filled from binding tags instead, so the
        // numbers here start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.coordinator_layout, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ll_filter, 10);
        sViewsWithIds.put(R.id.iv_filter_area_arrows, 11);
        sViewsWithIds.put(R.id.iv_category_arrows, 12);
        sViewsWithIds.put(R.id.iv_sort_type_arrows, 13);
        sViewsWithIds.put(R.id.rv_company, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: four tagged views plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // tvCategory is slot 2 and tvFilterArea is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their tag cleared; views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvFilterArea.setTag(null);
        this.tvSortType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and stands for a full rebind.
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
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a request arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, the constructor's call sets 0x1, and 0x1 &
        // 0x1 is nonzero; a later pass with flags 0 skips all three adapter calls.
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded white backgrounds with a thin stroke for the three filter labels
            com.beltebex.common.binding.adapter.ViewAdaptersKt.viewBackground(this.tvCategory, "4", getColorFromResource(tvCategory, R.color.white), false, getColorFromResource(tvCategory, R.color.companyStrokeColor), 0.5f, 0, 0);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.viewBackground(this.tvFilterArea, "4", getColorFromResource(tvFilterArea, R.color.white), false, getColorFromResource(tvFilterArea, R.color.companyStrokeColor), 0.5f, 0, 0);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.viewBackground(this.tvSortType, "4", getColorFromResource(tvSortType, R.color.white), false, getColorFromResource(tvSortType, R.color.companyStrokeColor), 0.5f, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
