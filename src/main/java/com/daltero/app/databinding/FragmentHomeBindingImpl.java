/*
 * Wires the home screen's location controls to one click listener and gives the search box a fixed
 * background built from the home_line color. The constructor maps a 14-slot view array: slots 0 to
 * 4 come from binding tags and slots 5 to 13 from the id table. It hands eleven views to the base
 * class and keeps the root and two ImageViews itself. setLocationClick sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings consumes both under the lock.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.binding.adapter.ViewAdaptersKt;
import com.daltero.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 13 are listed here; slots 0 to 4 are views found by their binding tags.
        // The highest slot, 13, is why 14 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_scan_code, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.coordinator_layout, 8);
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tab_custom_layout, 12);
        sViewsWithIds.put(R.id.view_pager2, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes flSearch and slot 2 becomes homeTvLocation. Slots 1 and 3 are ImageViews
        // that take part in binding but are kept private in this class rather than exposed as
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );

        // flSearch and homeTvLocation come from tagged slots, so their tags are cleared here along
        // with those of the three private views.
        this.flSearch.setTag(null);
        this.homeTvLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 mask in executeBindings still
                // covers the listeners, so nothing is skipped.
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
        // Id 7 is the id setLocationClick reports through notifyPropertyChanged. An object that
        // does not implement View.OnClickListener fails the cast with ClassCastException.
        if (7 == variableId) {
            setLocationClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationClick(@Nullable android.view.View.OnClickListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that all three views get the same listener in this pass.
        android.view.View.OnClickListener locationClick = mLocationClick;
        // After setLocationClick alone, dirtyFlags is 0x1. Since 0x1 & 0x2 is 0, the background is
        // not redrawn, while 0x1 & 0x3 is 1, so the listeners are replaced.
        if ((dirtyFlags & 0x2L) != 0) {
        // Uses the literal "15", a null third argument and the home_line color. All of these are
        // fixed, so only a full refresh needs this call.
        ViewAdaptersKt.viewBackground(this.flSearch, "15", null, false, getColorFromResource(flSearch, R.color.home_line), 0.5f, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // homeTvLocation and both private ImageViews share one listener, so a tap on any of
            // them reaches the same handler. A null listener is set on all three alike.
            this.homeTvLocation.setOnClickListener(locationClick);
            this.mboundView1.setOnClickListener(locationClick);
            this.mboundView3.setOnClickListener(locationClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationClick
        flag 1 (0x2L): null
    flag mapping end*/
}
