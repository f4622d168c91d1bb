/*
 * Binds a layout's views to one DecorationSiteEntity and five Proces step objects: the entity
 * fills three text views, and each step drives a numbered step TextView, a label, and for steps 2
 * to 5 a connector view. Setters store a value, mark a dirty bit under the object lock and request
 * a rebind. executeBindings later snapshots and clears the bits, recomputes only the groups whose
 * masks match, and writes text, colors and backgrounds. Bit 0x40, set by invalidateAll, is part of
 * every group mask, so it forces all groups to refresh. No observable fields are tracked, so
 * updates arrive only through the setters or setVariable.
 */
package com.daltero.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltero.app.R;

/**
 * Holds direct references to the bound views that have no field in the parent binding, plus two
 * words of dirty bits that record which inputs changed since the last pass.
 */
public class ActivityDecorationSiteBindingImpl extends ActivityDecorationSiteBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 to 23; these views carry no expressions and are looked up
     * only so the parent can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 18 to 23 follow the slots 0 to 17 used by views with expressions, which is why the
        // public constructor asks mapBindings for 24 slots.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.appbar_layout, 20);
        sViewsWithIds.put(R.id.toolbar_layout, 21);
        sViewsWithIds.put(R.id.tab_custom_layout, 22);
        sViewsWithIds.put(R.id.view_pager2, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 2 and 3 receive the entity's community, detail address and tag; mboundView5, 8,
     * 11, 14 and 17 show the value text of steps 1 to 5 and change color with that step's state.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Collects the root's bound views into a 24-entry array (slots 0 to 23) and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public ActivityDecorationSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDecorationSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots to the parent in the order its constructor takes them: app bar, back image,
        // tabs, toolbar frame, collapsing toolbar, the five step TextViews at slots 4, 7, 10, 13
        // and 16, the four connector Views at 6, 9, 12 and 15, and the pager at 23.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown here; the tag is cleared once the view has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The parent's fields are already assigned by super, so only their tags are cleared here.
        this.tvStatus1.setTag(null);
        this.tvStatus2.setTag(null);
        this.tvStatus3.setTag(null);
        this.tvStatus4.setTag(null);
        this.tvStatus5.setTag(null);
        this.vStatus2.setTag(null);
        this.vStatus3.setTag(null);
        this.vStatus4.setTag(null);
        this.vStatus5.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until it runs, the views keep the
        // values from the layout.
        invalidateAll();
    }

    /**
     * Replaces both flag words rather than OR-ing into them: bit 0x40 alone is enough because
     * every group mask includes it, and the second word otherwise only ever holds zero in the
     * field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when either flag word is nonzero; both are read under the same lock the
     * setters use, so a bit set by a setter on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for ids this layout does
     * not bind; a value of the wrong type throws ClassCastException from the cast, while null is
     * passed on to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setStatus5((com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces) variable);
        }
        else if (14 == variableId) {
            setStatus4((com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces) variable);
        }
        else if (13 == variableId) {
            setStatus3((com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces) variable);
        }
        else if (2 == variableId) {
            setData((com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity) variable);
        }
        else if (12 == variableId) {
            setStatus2((com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces) variable);
        }
        else if (11 == variableId) {
            setStatus1((com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one order: store the field, OR its bit into mDirtyFlags under the lock,
     * send a property-change notice with the same id setVariable routes, then request a rebind.
     * Because the field is written before the bit is set, a pass that takes the bit reads the new
     * step. Step 5 owns bit 0x1, picked up by mask 0x41.
     */
    @Override
    public void setStatus5(@Nullable com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces Status5) {
        this.mStatus5 = Status5;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Step 4 owns bit 0x2, picked up by mask 0x42.
     */
    @Override
    public void setStatus4(@Nullable com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces Status4) {
        this.mStatus4 = Status4;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Step 3 owns bit 0x4, picked up by mask 0x44.
     */
    @Override
    public void setStatus3(@Nullable com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces Status3) {
        this.mStatus3 = Status3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * The entity owns bit 0x8; only the three text views under mask 0x48 depend on it.
     */
    @Override
    public void setData(@Nullable com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Step 2 owns bit 0x10, picked up by mask 0x50.
     */
    @Override
    public void setStatus2(@Nullable com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces Status2) {
        this.mStatus2 = Status2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Step 1 owns bit 0x20, picked up by mask 0x60.
     */
    @Override
    public void setStatus1(@Nullable com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces Status1) {
        this.mStatus1 = Status1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so the switch has no cases and a field change never
     * starts a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs one pass in fixed phases: snapshot the flags, compute each group's values, decide each
     * step's active state, pick the step backgrounds, then write to the views. Higher bits OR-ed
     * into the local copies only record which branch a value took during this pass and are never
     * stored back to the fields. A group whose mask misses the snapshot is skipped, and its views
     * keep what they show.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing both words in one locked block means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The inputs are read once into locals so every value in this pass comes from the same
        // objects, even if a setter replaces a field meanwhile.
        com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces status5 = mStatus5;
        com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces status4 = mStatus4;
        com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces status3 = mStatus3;
        com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity data = mData;
        com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces status2 = mStatus2;
        com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity.Proces status1 = mStatus1;

        // These defaults stand for a missing step: status 0, null value text, and all tests false.
        int status5Status = 0;
        java.lang.String status5Value = null;
        boolean status5NotNull = false;
        boolean status5Complete = false;
        java.lang.String status5Text = null;
        int tvStatus5TextColor = 0;
        int mboundView17TextColor = 0;
        int vStatus5Color = 0;
        // Worked cases for step 5: with mStatus() 1, complete is false so the step text is "5",
        // processing is true so that text is white and the label ds_line, and started makes the
        // connector ds_line. With 2, the text is "", white_eb on the step, gray_b1 on the label,
        // ds_line on the connector. With 0 or a null step, the text is "5" with white_eb, gray_b1
        // and a white_f3 connector.
        if ((dirtyFlags & 0x41L) != 0) {

                if (status5 != null) {
                    // read status5.mStatus()
                    status5Status = status5.mStatus();
                    // read status5.getValue()
                    status5Value = status5.getValue();
                }

                // read status5 != null
                status5NotNull = (status5) != (null);
                // Records a non-null step 5 in marker bit 0x40000, which the active check after
                // the groups reads.
                if((dirtyFlags & 0x41L) != 0) {
                    if(status5NotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read (status5.mStatus() == 2)
                status5Complete = (status5Status) == (2);
                // read (status5.mStatus() == 1)
                boolean status5Processing = (status5Status) == (1);
                // read (status5.mStatus() > 0)
                boolean status5Started = (status5Status) > (0);
                if((dirtyFlags & 0x4000000000000L) != 0) {
                    if(status5Complete) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Complete means status exactly 2 and processing means exactly 1, so a status of 3
                // counts as started but neither: it gets text "5", white_eb, gray_b1 and a ds_line
                // connector.
                if((dirtyFlags & 0x41L) != 0) {
                    if(status5Complete) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The processing test sets both the step text color and the label color, so one
                // result feeds the two color lookups further down.
                if((dirtyFlags & 0x41L) != 0) {
                    if(status5Processing) {
                            dirtyFlags |= 0x10000000000L;
                        dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                        dirtyFlags_1 |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(status5Started) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                // read status5Complete ? "" : "5"
                status5Text = status5Complete ? "" : "5";
                // read getColorFromResource(tvStatus5, status5Processing ? @color/white : @color/white_eb)
                tvStatus5TextColor = getColorFromResource(tvStatus5, status5Processing ? R.color.white : R.color.white_eb);
                // read getColorFromResource(mboundView17, status5Processing ? @color/ds_line : @color/gray_b1)
                mboundView17TextColor = getColorFromResource(mboundView17, status5Processing ? R.color.ds_line : R.color.gray_b1);
                // read getColorFromResource(vStatus5, status5Started ? @color/ds_line : @color/white_f3)
                vStatus5Color = getColorFromResource(vStatus5, status5Started ? R.color.ds_line : R.color.white_f3);
        }

        // Step 4 follows the same rules as step 5 with "4" as its step text, bit 0x2, and marker
        // 0x40000000000 for a non-null step.
        int status4Status = 0;
        java.lang.String status4Value = null;
        boolean status4NotNull = false;
        boolean status4Complete = false;
        java.lang.String status4Text = null;
        int tvStatus4TextColor = 0;
        int mboundView14TextColor = 0;
        int vStatus4Color = 0;
        if ((dirtyFlags & 0x42L) != 0) {

                // read status4 != null
                status4NotNull = (status4) != (null);
                if((dirtyFlags & 0x42L) != 0) {
                    if(status4NotNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

            // Status and value are read after the null marker here, but the order does not change
            // any result because the step is read only when non-null.
            if (status4 != null) {
                // read status4.mStatus()
                status4Status = status4.mStatus();
                // read status4.getValue()
                status4Value = status4.getValue();
            }
                // read (status4.mStatus() > 0)
                boolean status4Started = (status4Status) > (0);
                // read (status4.mStatus() == 2)
                status4Complete = (status4Status) == (2);
                // read (status4.mStatus() == 1)
                boolean status4Processing = (status4Status) == (1);
                if((dirtyFlags & 0x42L) != 0) {
                    if(status4Started) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(status4Complete) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(status4Complete) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(status4Processing) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // read getColorFromResource(vStatus4, status4Started ? @color/ds_line : @color/white_f3)
                vStatus4Color = getColorFromResource(vStatus4, status4Started ? R.color.ds_line : R.color.white_f3);
                // read status4Complete ? "" : "4"
                status4Text = status4Complete ? "" : "4";
                // read getColorFromResource(tvStatus4, status4Processing ? @color/white : @color/white_eb)
                tvStatus4TextColor = getColorFromResource(tvStatus4, status4Processing ? R.color.white : R.color.white_eb);
                // read getColorFromResource(mboundView14, status4Processing ? @color/ds_line : @color/gray_b1)
                mboundView14TextColor = getColorFromResource(mboundView14, status4Processing ? R.color.ds_line : R.color.gray_b1);
        }

        // Step 3 follows the same rules with "3" as its step text; its non-null marker sits at 0x4
        // in the second word.
        int status3Status = 0;
        java.lang.String status3Value = null;
        boolean status3NotNull = false;
        boolean status3Complete = false;
        java.lang.String status3Text = null;
        int tvStatus3TextColor = 0;
        int mboundView11TextColor = 0;
        int vStatus3Color = 0;
        if ((dirtyFlags & 0x44L) != 0) {

            if (status3 != null) {
                // read status3.mStatus()
                status3Status = status3.mStatus();
                // read status3.getValue()
                status3Value = status3.getValue();
            }
                // read status3 != null
                status3NotNull = (status3) != (null);
                if((dirtyFlags & 0x44L) != 0) {
                    if(status3NotNull) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }

                // read (status3.mStatus() == 2)
                status3Complete = (status3Status) == (2);
                // read (status3.mStatus() > 0)
                boolean status3Started = (status3Status) > (0);
                // read (status3.mStatus() == 1)
                boolean status3Processing = (status3Status) == (1);
                if((dirtyFlags & 0x44L) != 0) {
                    if(status3Complete) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x4000000000000000L) != 0) {
                    if(status3Complete) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(status3Started) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(status3Processing) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read status3Complete ? "" : "3"
                status3Text = status3Complete ? "" : "3";
                // read getColorFromResource(vStatus3, status3Started ? @color/ds_line : @color/white_f3)
                vStatus3Color = getColorFromResource(vStatus3, status3Started ? R.color.ds_line : R.color.white_f3);
                // read getColorFromResource(mboundView11, status3Processing ? @color/ds_line : @color/gray_b1)
                mboundView11TextColor = getColorFromResource(mboundView11, status3Processing ? R.color.ds_line : R.color.gray_b1);
                // read getColorFromResource(tvStatus3, status3Processing ? @color/white : @color/white_eb)
                tvStatus3TextColor = getColorFromResource(tvStatus3, status3Processing ? R.color.white : R.color.white_eb);
        }

        // The entity texts default to null, so a null entity clears all three views whenever mask
        // 0x48 matches.
        java.lang.String dataTag = null;
        java.lang.String detailAddress = null;
        java.lang.String community = null;
        if ((dirtyFlags & 0x48L) != 0) {

                // All three getters are read only on a non-null entity.
                if (data != null) {
                    // read data.tag()
                    dataTag = data.tag();
                    // read data.getDetailAddress()
                    detailAddress = data.getDetailAddress();
                    // read data.getCommunity()
                    community = data.getCommunity();
                }
        }

        // Step 2 follows the same rules with "2" as its step text; a non-null step sets 0x1 in the
        // second word, and a null one sets the top bit of the first word.
        int status2Status = 0;
        java.lang.String status2Value = null;
        boolean status2NotNull = false;
        boolean status2Complete = false;
        java.lang.String status2Text = null;
        int tvStatus2TextColor = 0;
        int mboundView8TextColor = 0;
        int vStatus2Color = 0;
        if ((dirtyFlags & 0x50L) != 0) {

                if (status2 != null) {
                    // read status2.getValue()
                    status2Value = status2.getValue();
                    // read status2.mStatus()
                    status2Status = status2.mStatus();
                }

                // read status2 != null
                status2NotNull = (status2) != (null);

                if((dirtyFlags & 0x50L) != 0) {
                    if(status2NotNull) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }

                // read (status2.mStatus() == 2)
                status2Complete = (status2Status) == (2);
                // read (status2.mStatus() > 0)
                boolean status2Started = (status2Status) > (0);
                // read (status2.mStatus() == 1)
                boolean status2Processing = (status2Status) == (1);

                if((dirtyFlags & 0x50L) != 0) {
                    if(status2Complete) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x100000000000L) != 0) {
                    if(status2Complete) {
                        dirtyFlags_1 |= 0x400L;
                    }
                    else {
                        dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(status2Started) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(status2Processing) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }

                // read status2Complete ? "" : "2"
                status2Text = status2Complete ? "" : "2";
                // read getColorFromResource(vStatus2, status2Started ? @color/ds_line : @color/white_f3)
                vStatus2Color = getColorFromResource(vStatus2, status2Started ? R.color.ds_line : R.color.white_f3);
                // read getColorFromResource(tvStatus2, status2Processing ? @color/white : @color/white_eb)
                tvStatus2TextColor = getColorFromResource(tvStatus2, status2Processing ? R.color.white : R.color.white_eb);
                // read getColorFromResource(mboundView8, status2Processing ? @color/ds_line : @color/gray_b1)
                mboundView8TextColor = getColorFromResource(mboundView8, status2Processing ? R.color.ds_line : R.color.gray_b1);
        }

        // Step 1 follows the same rules with "1" as its step text but has no connector, so it
        // computes no started test and no connector color.
        int status1Status = 0;
        java.lang.String status1Value = null;
        boolean status1NotNull = false;
        boolean status1Complete = false;
        java.lang.String status1Text = null;
        int tvStatus1TextColor = 0;
        int mboundView5TextColor = 0;
        if ((dirtyFlags & 0x60L) != 0) {

                if (status1 != null) {
                    // read status1.mStatus()
                    status1Status = status1.mStatus();
                    // read status1.getValue()
                    status1Value = status1.getValue();
                }

                // read status1 != null
                status1NotNull = (status1) != (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(status1NotNull) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }

                // read (status1.mStatus() == 2)
                status1Complete = (status1Status) == (2);
                // read (status1.mStatus() == 1)
                boolean status1Processing = (status1Status) == (1);

                if((dirtyFlags & 0x60L) != 0) {
                    if(status1Complete) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(status1Complete) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(status1Processing) {
                            dirtyFlags |= 0x100000000000000L;
                        dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                        dirtyFlags_1 |= 0x8L;
                    }
                }

                // read status1Complete ? "" : "1"
                status1Text = status1Complete ? "" : "1";
                // read getColorFromResource(tvStatus1, status1Processing ? @color/white : @color/white_eb)
                tvStatus1TextColor = getColorFromResource(tvStatus1, status1Processing ? R.color.white : R.color.white_eb);
                // read getColorFromResource(mboundView5, status1Processing ? @color/ds_line : @color/gray_b1)
                mboundView5TextColor = getColorFromResource(mboundView5, status1Processing ? R.color.ds_line : R.color.gray_b1);
        }

        // a step counts as started when it is set and its status is not 0
        boolean status2Active = (dirtyFlags_1 & 0x1L) != 0 && status2Status != 0;
        // Each active flag needs both the non-null marker set in its group above and a nonzero
        // status; for a group that was skipped, the marker is unset and the status is 0, so its
        // flag starts false.
        boolean status1Active = (dirtyFlags & 0x40000000000000L) != 0 && status1Status != 0;
        boolean status3Active = (dirtyFlags_1 & 0x4L) != 0 && status3Status != 0;
        boolean status4Active = (dirtyFlags & 0x40000000000L) != 0 && status4Status != 0;
        boolean status5Active = (dirtyFlags & 0x40000L) != 0 && status5Status != 0;

        // Step 5's background ends up one of three ways: a null step or mStatus() 0 gets
        // ic_ds_not_started from the fallback below, 2 gets ic_ds_complete, and any other nonzero
        // value, negative ones included, gets ic_ds_processing. A negative status also leaves
        // started false, so that step shows processing while its connector stays white_f3.
        if ((dirtyFlags & 0x41L) != 0) {
            if (!status5NotNull) {
                status5Active = false;
            }
            if (status5Active) {
                    dirtyFlags |= 0x4000000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000000L;
            }
        }
        else {
            status5Active = false;
        }
        // Step 4 resolves the same way; its active marker 0x1000000 selects the
        // complete-or-processing background below.
        if ((dirtyFlags & 0x42L) != 0) {
            if (!status4NotNull) {
                status4Active = false;
            }
            if (status4Active) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        else {
            status4Active = false;
        }
        // Step 1 resolves the same way with active marker 0x10000000.
        if ((dirtyFlags & 0x60L) != 0) {
            if (!status1NotNull) {
                status1Active = false;
            }
            if (status1Active) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        else {
            status1Active = false;
        }
        // Step 2 resolves the same way with active marker 0x100000000000.
        if ((dirtyFlags & 0x50L) != 0) {
            if (!status2NotNull) {
                status2Active = false;
            }
            if (status2Active) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
        }
        else {
            status2Active = false;
        }
        // Step 3 reaches the same result through a separate flag that copies the active state only
        // for a non-null step; its marker 0x4000000000000000 is tested against zero, not by sign.
        boolean status3Shown = false;
        if ((dirtyFlags & 0x44L) != 0) {
            if (status3NotNull) {
                status3Shown = status3Active;
            }
            if (status3Shown) {
                    dirtyFlags |= 0x4000000000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000000000L;
            }
        }

        // A background is loaded here only for an active step, choosing ic_ds_complete for status
        // 2 and ic_ds_processing otherwise, through the step view's own context.
        Drawable status5Drawable = null;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            // read status5Complete ? @drawable/ic_ds_complete : @drawable/ic_ds_processing
            status5Drawable = AppCompatResources.getDrawable(tvStatus5.getContext(), status5Complete ? R.drawable.ic_ds_complete : R.drawable.ic_ds_processing);
        }
        Drawable status4Drawable = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read status4Complete ? @drawable/ic_ds_complete : @drawable/ic_ds_processing
            status4Drawable = AppCompatResources.getDrawable(tvStatus4.getContext(), status4Complete ? R.drawable.ic_ds_complete : R.drawable.ic_ds_processing);
        }
        Drawable status1Drawable = null;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // read status1Complete ? @drawable/ic_ds_complete : @drawable/ic_ds_processing
            status1Drawable = AppCompatResources.getDrawable(tvStatus1.getContext(), status1Complete ? R.drawable.ic_ds_complete : R.drawable.ic_ds_processing);
        }
        Drawable status3ActiveDrawable = null;
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            // read status3Complete ? @drawable/ic_ds_complete : @drawable/ic_ds_processing
            status3ActiveDrawable = AppCompatResources.getDrawable(tvStatus3.getContext(), status3Complete ? R.drawable.ic_ds_complete : R.drawable.ic_ds_processing);
        }
        Drawable status2Drawable = null;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // read status2Complete ? @drawable/ic_ds_complete : @drawable/ic_ds_processing
            status2Drawable = AppCompatResources.getDrawable(tvStatus2.getContext(), status2Complete ? R.drawable.ic_ds_complete : R.drawable.ic_ds_processing);
        }

        // An inactive step in a changed group falls back to ic_ds_not_started, since no background
        // was loaded for it above.
        if ((dirtyFlags & 0x42L) != 0) {
            if (!status4Active) {
                status4Drawable = AppCompatResources.getDrawable(tvStatus4.getContext(), R.drawable.ic_ds_not_started);
            }
        }
        else {
            // When the group did not change, the background is set to null, but the write below is
            // skipped as well, so the view keeps its current background.
            status4Drawable = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (!status1Active) {
                status1Drawable = AppCompatResources.getDrawable(tvStatus1.getContext(), R.drawable.ic_ds_not_started);
            }
        }
        else {
            status1Drawable = null;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (!status2Active) {
                status2Drawable = AppCompatResources.getDrawable(tvStatus2.getContext(), R.drawable.ic_ds_not_started);
            }
        }
        else {
            status2Drawable = null;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            if (!status5Active) {
                status5Drawable = AppCompatResources.getDrawable(tvStatus5.getContext(), R.drawable.ic_ds_not_started);
            }
        }
        else {
            status5Drawable = null;
        }
        // Step 3 chooses between the background loaded above and the not-started one in a single
        // step, where the other steps override their earlier value.
        Drawable status3Drawable = null;
        if ((dirtyFlags & 0x44L) != 0) {
            if (status3Shown) {
                status3Drawable = status3ActiveDrawable;
            }
            else {
                status3Drawable = AppCompatResources.getDrawable(tvStatus3.getContext(), R.drawable.ic_ds_not_started);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
                // View writes run only for groups whose mask matched, so an unchanged group costs
                // no view calls.
                TextViewBindingAdapter.setText(mboundView1, community);
                TextViewBindingAdapter.setText(mboundView2, detailAddress);
                TextViewBindingAdapter.setText(mboundView3, dataTag);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                TextViewBindingAdapter.setText(mboundView11, status3Value);
                mboundView11.setTextColor(mboundView11TextColor);
                ViewBindingAdapter.setBackground(tvStatus3, status3Drawable);
                TextViewBindingAdapter.setText(tvStatus3, status3Text);
                tvStatus3.setTextColor(tvStatus3TextColor);
                // The connector's color is applied as its background through a ColorDrawable.
                ViewBindingAdapter.setBackground(vStatus3, Converters.convertColorToDrawable(vStatus3Color));
        }
        if ((dirtyFlags & 0x42L) != 0) {
                TextViewBindingAdapter.setText(mboundView14, status4Value);
                mboundView14.setTextColor(mboundView14TextColor);
                ViewBindingAdapter.setBackground(tvStatus4, status4Drawable);
                TextViewBindingAdapter.setText(tvStatus4, status4Text);
                tvStatus4.setTextColor(tvStatus4TextColor);
                ViewBindingAdapter.setBackground(vStatus4, Converters.convertColorToDrawable(vStatus4Color));
        }
        if ((dirtyFlags & 0x41L) != 0) {
                TextViewBindingAdapter.setText(mboundView17, status5Value);
                mboundView17.setTextColor(mboundView17TextColor);
                ViewBindingAdapter.setBackground(tvStatus5, status5Drawable);
                TextViewBindingAdapter.setText(tvStatus5, status5Text);
                tvStatus5.setTextColor(tvStatus5TextColor);
                ViewBindingAdapter.setBackground(vStatus5, Converters.convertColorToDrawable(vStatus5Color));
        }
        // Step 1 writes only its label and step text, as it has no connector view.
        if ((dirtyFlags & 0x60L) != 0) {
                TextViewBindingAdapter.setText(mboundView5, status1Value);
                mboundView5.setTextColor(mboundView5TextColor);
                ViewBindingAdapter.setBackground(tvStatus1, status1Drawable);
                TextViewBindingAdapter.setText(tvStatus1, status1Text);
                tvStatus1.setTextColor(tvStatus1TextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                TextViewBindingAdapter.setText(mboundView8, status2Value);
                mboundView8.setTextColor(mboundView8TextColor);
                ViewBindingAdapter.setBackground(tvStatus2, status2Drawable);
                TextViewBindingAdapter.setText(tvStatus2, status2Text);
                tvStatus2.setTextColor(tvStatus2TextColor);
                ViewBindingAdapter.setBackground(vStatus2, Converters.convertColorToDrawable(vStatus2Color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but invalidateAll in the constructor replaces them
     * before any pass. Bit 0x40, which the mapping below lists as null, is the refresh-all bit
     * rather than a variable.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status5
        flag 1 (0x2L): status4
        flag 2 (0x4L): status3
        flag 3 (0x8L): data
        flag 4 (0x10L): status2
        flag 5 (0x20L): status1
        flag 6 (0x40L): null
    flag mapping end*/
}
