/*
 * Keeps the login form and its view model in step in both directions. A change in one of the
 * model's observable fields lands in onFieldChange, which sets that field's dirty bit and lets the
 * base class schedule a pass; executeBindings copies the bits, then re-reads and re-registers only
 * the affected fields and writes them to the views. Edits in the views go the other way through
 * the three inverse listeners, which write into the model's fields, and each such write comes back
 * as one more pass. _internalCallbackOnClick routes the clicks and reads the current model at
 * click time.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Binds the login form to LoginViewModel. Its five observable fields are watched in local field
 * slots 0 to 4: code button text, code button enabled, phone, code and agreement. Phone, code and
 * agreement are also written back from the views. Clicks on the code button and the login button
 * arrive as callbacks 1 and 2.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.daltero.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views, so the id-only views start at 6.
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills 8 slots, with index 0 as the root; the private constructor reads each
        // view from a fixed index, so the ids here and the casts there must change together.
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_login_title, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built once in the constructor and attached only when the 0x40 bit is set; each wraps this
     * binding with a source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies that state into agreementObs; when vm or
        // agreementObs is null, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.agreementObs.get()
            //         is vm.agreementObs.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbAgreement.isChecked();
            // Writing agreementObs comes back through slot 4 as flag 0x10, so the checkbox is set
            // again on the next pass; setChecked leaves it alone when the state already matches.
            com.daltero.app.login.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmAgreementObs = vm.getAgreementObs();
                if (vmAgreementObs != null) {
                    vmAgreementObs.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires after each text change in etPhone and copies the text into phoneObs, which sets flag
     * 0x4 through slot 2; the pass that follows finds the same text and setText leaves the view as
     * it is.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneObs.get()
            //         is vm.phoneObs.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.daltero.app.login.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPhoneObs = vm.getPhoneObs();
                if (vmPhoneObs != null) {
                    vmPhoneObs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the phone listener, but for the code field, feeding smsCodeObs and flag 0x8
     * through slot 3.
     */
    private androidx.databinding.InverseBindingListener etSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsCodeObs.get()
            //         is vm.smsCodeObs.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            com.daltero.app.login.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmSmsCodeObs = vm.getSmsCodeObs();
                if (vmSmsCodeObs != null) {
                    vmSmsCodeObs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots; slot n reports its changes as flag 1 << n, so slot
        // 3, smsCodeObs, maps to 0x8.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.cbAgreement.setTag(null);
        this.etPhone.setTag(null);
        this.etSmsCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.daltero.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.daltero.app.generated.callback.OnClickListener(this, 2);
        // Sets 0x40, the bit under which the listeners and click callbacks are attached, so this
        // first pass is the one that wires them; the all-ones initial flags are replaced here
        // because field initializers run before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: every read and write mask in executeBindings includes 0x40,
                // so this bit alone rebinds everything; for example, 0x40 & 0x61 is 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the seven flag bits is still set, whether from a field change, setVm
        // or invalidateAll.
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
        // 17 is the id that setVm reports through notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (17 == variableId) {
            setVm((com.daltero.app.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltero.app.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of all five field masks, so a new model makes each field be read again
            // and moves each slot's listener from the old model's field to the new one; 0x40 is
            // not set, so the view listeners are not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSmsBtnTextObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSmsBtnEnabledObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhoneObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSmsCodeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAgreementObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSmsBtnTextObs(androidx.databinding.ObservableField<java.lang.String> VmSmsBtnTextObs, int fieldId) {
        // ObservableField.set notifies with field id 0, which is the only id that marks the button
        // text dirty; returning true lets the base class schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsBtnEnabledObs(androidx.databinding.ObservableField<java.lang.Boolean> VmSmsBtnEnabledObs, int fieldId) {
        // Any field id other than 0 returns false, so no bit is set and no pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneObs(androidx.databinding.ObservableField<java.lang.String> VmPhoneObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCodeObs(androidx.databinding.ObservableField<java.lang.String> VmSmsCodeObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreementObs(androidx.databinding.ObservableField<java.lang.Boolean> VmAgreementObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Because copying and clearing happen together under the lock, a field change that
            // arrives during this pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmSmsBtnTextObs = null;
        java.lang.String vmSmsBtnTextObsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSmsBtnEnabledObs = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSmsBtnEnabledObsGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneObs = null;
        java.lang.String vmPhoneObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSmsCodeObs = null;
        java.lang.String vmSmsCodeObsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAgreementObs = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAgreementObsGet = false;
        com.daltero.app.login.LoginViewModel vm = mVm;

        // 0x7f is all seven bits, and the inner tests then pick the fields. Example: after only
        // agreementObs changes, dirtyFlags is 0x10, so only the 0x70 block runs and only the
        // checkbox is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.smsBtnTextObs
                        vmSmsBtnTextObs = vm.getSmsBtnTextObs();
                    }
                    // Moves the listener to the new field, or drops it when vm is null.
                    updateRegistration(0, vmSmsBtnTextObs);


                    if (vmSmsBtnTextObs != null) {
                        // read vm.smsBtnTextObs.get()
                        vmSmsBtnTextObsGet = vmSmsBtnTextObs.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, whether it comes from a null vm, a null
            // field or a null value, so the code button stays disabled until the model supplies
            // true.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.smsBtnEnabledObs
                        vmSmsBtnEnabledObs = vm.getSmsBtnEnabledObs();
                    }
                    // Registering with slot 1 is what routes this field's changes to
                    // onChangeVmSmsBtnEnabledObs and flag 0x2; each block below uses the slot that
                    // matches its flag.
                    updateRegistration(1, vmSmsBtnEnabledObs);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.smsBtnEnabledObs.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmSmsBtnEnabledObsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSmsBtnEnabledObs != null ? vmSmsBtnEnabledObs.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.phoneObs
                        vmPhoneObs = vm.getPhoneObs();
                    }
                    updateRegistration(2, vmPhoneObs);


                    if (vmPhoneObs != null) {
                        // read vm.phoneObs.get()
                        vmPhoneObsGet = vmPhoneObs.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.smsCodeObs
                        vmSmsCodeObs = vm.getSmsCodeObs();
                    }
                    updateRegistration(3, vmSmsCodeObs);


                    if (vmSmsCodeObs != null) {
                        // read vm.smsCodeObs.get()
                        vmSmsCodeObsGet = vmSmsCodeObs.get();
                    }
            }
            // The agreement is unboxed the same way, so a null value leaves the checkbox
            // unchecked.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.agreementObs
                        vmAgreementObs = vm.getAgreementObs();
                    }
                    updateRegistration(4, vmAgreementObs);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.agreementObs.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmAgreementObsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmAgreementObs != null ? vmAgreementObs.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, androidxDatabindingViewDataBindingSafeUnboxVmAgreementObsGet);
        }
        // The text watchers are attached before the setText calls below in the same pass, so the
        // first text written from the model already reaches the inverse listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are set once; they read mVm when they fire.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.tvLogin.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the view already shows the same
            // text, which ends the round trip started by the etPhone listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneObsGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, vmSmsCodeObsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmSmsBtnEnabledObsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSmsBtnTextObsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before setVm, or after setVm(null), does
        // nothing.
        com.daltero.app.login.LoginViewModel vm = mVm;
        switch(sourceId) {
            // Source id 1 belongs to the code button's callback and 2 to the login button's,
            // matching the ids given in the constructor.
            case 1: {
                // vm.getSmsCaptcha()
                if (vm != null) {
                    vm.getSmsCaptcha();
                }
                break;
            }
            case 2: {
                // vm.login()
                if (vm != null) {
                    vm.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.smsBtnTextObs
        flag 1 (0x2L): vm.smsBtnEnabledObs
        flag 2 (0x4L): vm.phoneObs
        flag 3 (0x8L): vm.smsCodeObs
        flag 4 (0x10L): vm.agreementObs
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
