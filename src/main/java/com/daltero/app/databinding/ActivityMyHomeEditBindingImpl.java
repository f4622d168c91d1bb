/*
 * Keeps the home-edit screen's text views in step with observable fields on MyHomeEditViewModel
 * and sends the commit click to the model's save(). setVm, or a change in any of the seven
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under a lock and re-reads only the affected observables. It re-registers
 * listeners on them, derives display strings and writes them to the views. The slot numbers passed
 * to updateRegistration are the localFieldId values that onFieldChange switches on, so each slot,
 * its dirty bit and its observable must stay matched.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltero.app.R;

import kotlin.Pair;

public class ActivityMyHomeEditBindingImpl extends ActivityMyHomeEditBinding implements com.daltero.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 8–17 of the bindings array; the constructor reads exactly
        // these indices, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.fl_city, 10);
        sViewsWithIds.put(R.id.fl_community_name, 11);
        sViewsWithIds.put(R.id.fl_house_type, 12);
        sViewsWithIds.put(R.id.fl_house_area, 13);
        sViewsWithIds.put(R.id.fl_deco_method, 14);
        sViewsWithIds.put(R.id.fl_budget, 15);
        sViewsWithIds.put(R.id.rv_decoration_type, 16);
        sViewsWithIds.put(R.id.rv_decoration_time, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits 0x1–0x40 mark the seven observables in slot order (house area, budget, community name,
     * province, city, house type, deco method), 0x80 marks a new vm and 0x100 a full refresh.
     * Higher bits are only set on the local copy in executeBindings, to record which branch of a
     * condition was taken. The starting value of -1 is replaced with 0x100 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyHomeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root and bound views in 0–7, plus the ten id-mapped views in 8–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyHomeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable listener slots (0–6); each bindings index here must match
        // the sViewsWithIds table or the slot the bound views occupy.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view now that mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCity.setTag(null);
        this.tvDecoMethod.setTag(null);
        this.tvEditCommit.setTag(null);
        this.tvHouseType.setTag(null);
        // Tags the root with this binding so later lookups on that root view find this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.daltero.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass so every text view is filled even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every condition in
                // executeBindings also tests 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use; any nonzero bit means a pass
            // is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17, the same id setVm notifies, is handled; any other id returns false
        // so the caller knows this binding does not hold it.
        if (17 == variableId) {
            setVm((com.daltero.app.main.mine.myhome.MyHomeEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltero.app.main.mine.myhome.MyHomeEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 appears in every read mask in executeBindings, so all observables are
            // re-read from the new model and their listeners move to its fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of the variable change, then requests a rebind so the dirty bits get
        // applied.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHouseAreaObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBudgetObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCommunityNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProvinceObs((androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 4 :
                return onChangeVmCityObs((androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 5 :
                return onChangeVmHouseTypeObs((androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Long>>) object, fieldId);
            case 6 :
                return onChangeVmDecoMethodObs((androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Long>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHouseAreaObs(androidx.databinding.ObservableField<java.lang.String> VmHouseAreaObs, int fieldId) {
        // Only field id 0, which an ObservableField reports when its value is set, marks the field
        // dirty; returning true tells the base class a rebind is needed. The handlers below follow
        // the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBudgetObs(androidx.databinding.ObservableField<java.lang.String> VmBudgetObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommunityNameObs(androidx.databinding.ObservableField<java.lang.String> VmCommunityNameObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The province bit 0x8 is part of the city mask 0x198, so a province change re-runs the city
     * block and rebuilds the city line.
     */
    private boolean onChangeVmProvinceObs(androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Integer>> VmProvinceObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityObs(androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Integer>> VmCityObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTypeObs(androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Long>> VmHouseTypeObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecoMethodObs(androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Long>> VmDecoMethodObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass uses a single model even if setVm runs meanwhile. With
        // a null vm, every observable is null: house area, budget and city text become empty
        // strings, and community name, house type and deco method become null.
        com.daltero.app.main.mine.myhome.MyHomeEditViewModel vm = mVm;
        java.lang.String vmHouseAreaObsGet = null;
        boolean vmHouseAreaObsGetNotNull = false;
        java.lang.String vmBudgetObsGet = null;
        boolean vmBudgetObsGetNotNull = false;
        java.lang.String vmCommunityNameObsGet = null;
        java.lang.String vmCityObsFirst = null;
        boolean vmCityObsFirstNotNull = false;
        java.lang.String vmHouseTypeObsFirst = null;
        java.lang.String vmDecoMethodObsFirst = null;
        boolean vmHouseAreaObsGetLengthGT0 = false;
        boolean vmBudgetObsGetLengthGT0 = false;
        boolean vmCityObsFirstGetLengthGT0 = false;
        java.lang.String vmProvinceObsFirst = null;
        boolean vmProvinceObsNull = false;
        java.lang.String vmHouseAreaObsSuffix = null;
        java.lang.String vmBudgetObsSuffix = null;
        java.lang.String vmHouseAreaObsGetLengthGT0Value = null;
        java.lang.String vmBudgetObsGetLengthGT0Value = null;
        java.lang.String vmProvinceObsFirstNullCityObsFirstSuffix = null;
        java.lang.String vmCityObsFirstGetLengthGT0Value = null;

        // 0x1ff covers bits 0x1–0x100; when none is set, no observable is read and every view
        // update below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is house area, new vm or full refresh; any of them means the value or the
            // observable itself may have changed.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmHouseAreaObs = null;
                    if (vm != null) {
                        // read vm.houseAreaObs
                        vmHouseAreaObs = vm.getHouseAreaObs();
                    }
                    // Moves the slot-0 listener to the current observable, or clears it when there
                    // is none, so that later set() calls arrive at onFieldChange case 0.
                    updateRegistration(0, vmHouseAreaObs);

                    if (vmHouseAreaObs != null) {
                        // read vm.houseAreaObs.get()
                        vmHouseAreaObsGet = vmHouseAreaObs.get();
                    }

                    // read vm.houseAreaObs.get() != null
                    vmHouseAreaObsGetNotNull = vmHouseAreaObsGet != null;
                // Records the null check as branch bit 0x4000 (non-null) or 0x2000 (null), so the
                // length test further down runs only on a non-null string.
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmHouseAreaObsGetNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmBudgetObs = null;
                    if (vm != null) {
                        // read vm.budgetObs
                        vmBudgetObs = vm.getBudgetObs();
                    }
                    updateRegistration(1, vmBudgetObs);

                    if (vmBudgetObs != null) {
                        // read vm.budgetObs.get()
                        vmBudgetObsGet = vmBudgetObs.get();
                    }

                    // read vm.budgetObs.get() != null
                    vmBudgetObsGetNotNull = vmBudgetObsGet != null;
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmBudgetObsGetNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Community name is passed to its view as read, with no empty-string substitution.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmCommunityNameObs = null;
                    if (vm != null) {
                        // read vm.communityNameObs
                        vmCommunityNameObs = vm.getCommunityNameObs();
                    }
                    updateRegistration(2, vmCommunityNameObs);

                    if (vmCommunityNameObs != null) {
                        // read vm.communityNameObs.get()
                        vmCommunityNameObsGet = vmCommunityNameObs.get();
                    }
            }
            // Includes the province bit because the city line also shows the province, and this
            // block's branch bits decide whether the province is read.
            if ((dirtyFlags & 0x198L) != 0) {
                    androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Integer>> vmCityObs = null;
                    Pair<java.lang.String, java.lang.Integer> vmCityObsGet = null;
                    if (vm != null) {
                        // read vm.cityObs
                        vmCityObs = vm.getCityObs();
                    }
                    updateRegistration(4, vmCityObs);

                    if (vmCityObs != null) {
                        // read vm.cityObs.get()
                        vmCityObsGet = vmCityObs.get();
                    }

                    // Only the Pair's first element, the display string, is used; the second
                    // element is never read here.
                    if (vmCityObsGet != null) {
                        // read vm.cityObs.get().first
                        vmCityObsFirst = vmCityObsGet.getFirst();
                    }

                    // read vm.cityObs.get().first != null
                    vmCityObsFirstNotNull = vmCityObsFirst != null;
                if((dirtyFlags & 0x198L) != 0) {
                    if(vmCityObsFirstNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // House type and deco method show their Pair's first string directly, with no
            // emptiness check.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Long>> vmHouseTypeObs = null;
                    Pair<java.lang.String, java.lang.Long> vmHouseTypeObsGet = null;
                    if (vm != null) {
                        // read vm.houseTypeObs
                        vmHouseTypeObs = vm.getHouseTypeObs();
                    }
                    updateRegistration(5, vmHouseTypeObs);

                    if (vmHouseTypeObs != null) {
                        // read vm.houseTypeObs.get()
                        vmHouseTypeObsGet = vmHouseTypeObs.get();
                    }

                    if (vmHouseTypeObsGet != null) {
                        // read vm.houseTypeObs.get().first
                        vmHouseTypeObsFirst = vmHouseTypeObsGet.getFirst();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Long>> vmDecoMethodObs = null;
                    Pair<java.lang.String, java.lang.Long> vmDecoMethodObsGet = null;
                    if (vm != null) {
                        // read vm.decoMethodObs
                        vmDecoMethodObs = vm.getDecoMethodObs();
                    }
                    updateRegistration(6, vmDecoMethodObs);

                    if (vmDecoMethodObs != null) {
                        // read vm.decoMethodObs.get()
                        vmDecoMethodObsGet = vmDecoMethodObs.get();
                    }

                    if (vmDecoMethodObsGet != null) {
                        // read vm.decoMethodObs.get().first
                        vmDecoMethodObsFirst = vmDecoMethodObsGet.getFirst();
                    }
            }
        }
        // Length tests run only when the matching non-null branch bit was recorded, so length() is
        // never called on a null string.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read vm.budgetObs.get().length() > 0
                vmBudgetObsGetLengthGT0 = (vmBudgetObsGet != null ? vmBudgetObsGet.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x4000L) != 0) {
                // read vm.houseAreaObs.get().length() > 0
                vmHouseAreaObsGetLengthGT0 = (vmHouseAreaObsGet != null ? vmHouseAreaObsGet.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x40000L) != 0) {
                // read vm.cityObs.get().first.length() > 0
                vmCityObsFirstGetLengthGT0 = (vmCityObsFirst != null ? vmCityObsFirst.length() : 0) > 0;
        }

        // Combines non-null and non-empty into one flag and records it as 0x400 or 0x200. Outside
        // a house-area update the flag is forced false, which is harmless because the view update
        // that uses it is skipped as well.
        if ((dirtyFlags & 0x181L) != 0) {
                // read vm.houseAreaObs.get() != null && vm.houseAreaObs.get().length() > 0
                vmHouseAreaObsGetLengthGT0 = vmHouseAreaObsGetNotNull && vmHouseAreaObsGetLengthGT0;
                if(vmHouseAreaObsGetLengthGT0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        else {
                vmHouseAreaObsGetLengthGT0 = false;
        }

        // Branch bit 0x1000 is set only when the city name is non-empty, and the province is read
        // only in that case.
        if ((dirtyFlags & 0x198L) != 0) {
                // read vm.cityObs.get().first != null && vm.cityObs.get().first.length() > 0
                vmCityObsFirstGetLengthGT0 = vmCityObsFirstNotNull && vmCityObsFirstGetLengthGT0;
                if(vmCityObsFirstGetLengthGT0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        else {
                vmCityObsFirstGetLengthGT0 = false;
        }

        // Budget follows the same non-null and non-empty test as house area, using branch bits
        // 0x10000 and 0x8000.
        if ((dirtyFlags & 0x182L) != 0) {
                // read vm.budgetObs.get() != null && vm.budgetObs.get().length() > 0
                vmBudgetObsGetLengthGT0 = vmBudgetObsGetNotNull && vmBudgetObsGetLengthGT0;
                if(vmBudgetObsGetLengthGT0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        else {
                vmBudgetObsGetLengthGT0 = false;
        }

        // The province observable is read, and its slot-3 registration updated, only on passes
        // where the city name is non-empty.
        if ((dirtyFlags & 0x1000L) != 0) {
                androidx.databinding.ObservableField<Pair<java.lang.String, java.lang.Integer>> vmProvinceObs = null;
                Pair<java.lang.String, java.lang.Integer> vmProvinceObsGet = null;
                if (vm != null) {
                    // read vm.provinceObs
                    vmProvinceObs = vm.getProvinceObs();
                }
                updateRegistration(3, vmProvinceObs);

                if (vmProvinceObs != null) {
                    // read vm.provinceObs.get()
                    vmProvinceObsGet = vmProvinceObs.get();
                }

                if (vmProvinceObsGet != null) {
                    // read vm.provinceObs.get().first
                    vmProvinceObsFirst = vmProvinceObsGet.getFirst();
                }

                // read vm.provinceObs.get().first == null
                vmProvinceObsNull = (vmProvinceObsFirst) == (null);
                // Branch bit 0x400000 is set for a null province name and 0x200000 for a non-null
                // one.
                if((dirtyFlags & 0x1000L) != 0) {
                    if(vmProvinceObsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }

        // Appends a space and a fixed unit suffix: "90" becomes "90", then a space, then the
        // suffix.
        if ((dirtyFlags & 0x400L) != 0) {
                // read vm.houseAreaObs.get() + " ㎡"
                vmHouseAreaObsSuffix = vmHouseAreaObsGet + " \u33a1";
        }

        if ((dirtyFlags & 0x10000L) != 0) {
                // read vm.budgetObs.get() + " 万元"
                vmBudgetObsSuffix = vmBudgetObsGet + " \u4e07\u5143";
        }

        // An empty or null area gives "" rather than the bare suffix.
        if ((dirtyFlags & 0x181L) != 0) {
                vmHouseAreaObsGetLengthGT0Value = vmHouseAreaObsGetLengthGT0 ? (vmHouseAreaObsSuffix) : ("");
        }

        if ((dirtyFlags & 0x182L) != 0) {
                // Budget text is either the value with its suffix or "", using the same rule as
                // house area.
                vmBudgetObsGetLengthGT0Value = vmBudgetObsGetLengthGT0 ? (vmBudgetObsSuffix) : ("");
        }

        // Province, then a space, then city: "P" and "C" give "P C", while a null province gives "
        // C".
        if ((dirtyFlags & 0x1000L) != 0) {
                // read (vm.provinceObs.get().first == null ? "" : vm.provinceObs.get().first) + " " + vm.cityObs.get().first
                vmProvinceObsFirstNullCityObsFirstSuffix = ((vmProvinceObsNull ? "" : vmProvinceObsFirst) + " ") + (vmCityObsFirst);
        }

        if ((dirtyFlags & 0x198L) != 0) {
                // A null or empty city name blanks the whole line, whatever the province holds.
                vmCityObsFirstGetLengthGT0Value = vmCityObsFirstGetLengthGT0 ? (vmProvinceObsFirstNullCityObsFirstSuffix) : ("");
        }

        // Each view is written only when one of its input bits changed, so untouched views keep
        // their current text.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCommunityNameObsGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmHouseAreaObsGetLengthGT0Value);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBudgetObsGetLengthGT0Value);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmCityObsFirstGetLengthGT0Value);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecoMethod, vmDecoMethodObsFirst);
        }
        // The listener is attached only on a full refresh. A new vm needs no re-attach because the
        // click reads mVm at the moment of the click.
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvEditCommit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseType, vmHouseTypeObsFirst);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.daltero.app.main.mine.myhome.MyHomeEditViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // The model is read once and checked, so a click before any vm is set does nothing.
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }

}
