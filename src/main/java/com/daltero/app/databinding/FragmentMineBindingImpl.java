/*
 * Concrete binding for fragment_mine that turns the home data, user data and two order counts into
 * label texts and visibility flags. Each setter stores its value, ORs in its own dirty bit and
 * schedules a rebind. executeBindings then takes and clears those bits under the lock and
 * recomputes only the views whose inputs changed. Bit 0x10 stands for a full refresh and is part
 * of every mask tested, while bits 0x20 to 0x100 are only ever ORed into the local copy to record
 * which branch of a null check was taken. The constructor ends with invalidateAll, so the first
 * pass fills every view.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 25 are found by view id. Slots 0 to 9 come from binding tags; they are the
        // root plus the views this class writes to, and they alone get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_qr_code, 11);
        sViewsWithIds.put(R.id.iv_scan_code, 12);
        sViewsWithIds.put(R.id.iv_photo, 13);
        sViewsWithIds.put(R.id.tv_homepage, 14);
        sViewsWithIds.put(R.id.tv_add_my_home, 15);
        sViewsWithIds.put(R.id.tv_decoration_site, 16);
        sViewsWithIds.put(R.id.tv_all_order, 17);
        sViewsWithIds.put(R.id.tv_order_pre_payment, 18);
        sViewsWithIds.put(R.id.tv_order_to_be_delivered, 19);
        sViewsWithIds.put(R.id.tv_order_completed, 20);
        sViewsWithIds.put(R.id.tv_order_closed, 21);
        sViewsWithIds.put(R.id.tv_function1, 22);
        sViewsWithIds.put(R.id.tv_function2, 23);
        sViewsWithIds.put(R.id.tv_function3, 24);
        sViewsWithIds.put(R.id.tv_function4, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Four labels that receive values but have no field on the base class, so they are reachable
     * only here: the community, the home tag and the two order counts.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: ten tagged views plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.beltebex.common.widget.NiceImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.flAddMyHome.setTag(null);
        this.flDecoSite.setTag(null);
        this.llMyHome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDecoSite.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass because each mask in executeBindings
                // includes it; for example, 0x10 & 0x14 = 0x10.
                mDirtyFlags = 0x10L;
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
        // These ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type fails on the cast.
        if (3 == variableId) {
            setHomeData((com.daltero.app.main.mine.myhome.entity.MyHomeEntity) variable);
        }
        else if (9 == variableId) {
            setOrderToBeDeliveredCount((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setData((com.daltero.app.login.entity.UserInfoEntity) variable);
        }
        else if (8 == variableId) {
            setOrderPrePaymentCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeData(@Nullable com.daltero.app.main.mine.myhome.entity.MyHomeEntity HomeData) {
        // The field is written before the dirty bit, so a rebind that finds bit 0x1 reads the new
        // value. notifyPropertyChanged informs property listeners and requestRebind schedules
        // executeBindings.
        this.mHomeData = HomeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOrderToBeDeliveredCount(@Nullable java.lang.Integer OrderToBeDeliveredCount) {
        this.mOrderToBeDeliveredCount = OrderToBeDeliveredCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.daltero.app.login.entity.UserInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 feeds the nickname block and is tested together with the full-refresh bit as
            // mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOrderPrePaymentCount(@Nullable java.lang.Integer OrderPrePaymentCount) {
        this.mOrderPrePaymentCount = OrderPrePaymentCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only this snapshot is used below. Derived bits ORed into it never reach mDirtyFlags,
            // and setter calls made during this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass uses the same values.
        com.daltero.app.main.mine.myhome.entity.MyHomeEntity homeData = mHomeData;
        java.lang.Integer orderToBeDeliveredCount = mOrderToBeDeliveredCount;
        java.lang.String homeDataMyHomeTag = null;
        com.daltero.app.login.entity.UserInfoEntity data = mData;
        java.lang.Integer orderPrePaymentCount = mOrderPrePaymentCount;
        java.lang.String orderPrePaymentCountString = null;
        boolean dataNickNameNull = false;
        boolean homeDataIsDecoSite = false;
        boolean flDecoSiteVisible = false;
        boolean homeDataIsDecoMultiple = false;
        boolean orderPrePaymentCountPositive = false;
        boolean orderToBeDeliveredCountPositive = false;
        java.lang.String orderToBeDeliveredCountString = null;
        java.lang.String dataNickName = null;
        java.lang.String homeDataCommunity = null;
        boolean homeDataNull = false;
        boolean homeDataNotNull = false;

        // Home block, run for bit 0x1 or a full refresh; a null homeData leaves the tag, community
        // and multiple flag at null or false.
        if ((dirtyFlags & 0x11L) != 0) {

                if (homeData != null) {
                    // read homeData.isDecoMultiple()
                    homeDataIsDecoMultiple = homeData.isDecoMultiple();
                    // read homeData.myHomeTag()
                    homeDataMyHomeTag = homeData.myHomeTag();
                    // read homeData.getCommunity()
                    homeDataCommunity = homeData.getCommunity();
                }
                // read (homeData) == (null)
                homeDataNull = (homeData) == (null);
                // read (homeData) != (null)
                homeDataNotNull = (homeData) != (null);
            // Chooses bit 0x100 when homeData exists and 0x80 otherwise; only 0x100 later lets
            // isDecoSite() be called.
            if((dirtyFlags & 0x11L) != 0) {
                if(homeDataNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // safeUnbox turns null into 0, so a null count gives false, while string concatenation of
        // null gives the text "null". For example, 3 gives true and "3", and 0 gives false and
        // "0".
        if ((dirtyFlags & 0x12L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(orderToBeDeliveredCount) > 0
                orderToBeDeliveredCountPositive = androidx.databinding.ViewDataBinding.safeUnbox(orderToBeDeliveredCount) > 0;
                // read "" + orderToBeDeliveredCount
                orderToBeDeliveredCountString = (("") + (orderToBeDeliveredCount));
        }
        // dataNickName stays null both when data is null and when the nickname is null, so both
        // cases end up on the fallback text.
        if ((dirtyFlags & 0x14L) != 0) {

                if (data != null) {
                    // read data.getNickName()
                    dataNickName = data.getNickName();
                }
                // read (data.getNickName()) == (null)
                dataNickNameNull = (dataNickName) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(dataNickNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Same derivation as the delivery count; for example, null gives false and "null", and 2
        // gives true and "2".
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(orderPrePaymentCount) > 0
                orderPrePaymentCountPositive = androidx.databinding.ViewDataBinding.safeUnbox(orderPrePaymentCount) > 0;
                // read "" + orderPrePaymentCount
                orderPrePaymentCountString = (("") + (orderPrePaymentCount));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read (data.getNickName()) == (null) ? "登录" : data.getNickName()
                if (dataNickNameNull) {
                    // Replaces a missing nickname with a fixed string before it is set on tvName.
                    dataNickName = "\u767b\u5f55";
                }
        }
        // Reached only when bit 0x100 was added above, meaning homeData was non-null in this pass.
        if ((dirtyFlags & 0x100L) != 0) {

                if (homeData != null) {
                    // read homeData.isDecoSite()
                    homeDataIsDecoSite = homeData.isDecoSite();
                }
        }
        // Example: a null homeData sets 0x80, isDecoSite is never read and the value is false; a
        // homeData whose isDecoSite() is true gives true.
        if ((dirtyFlags & 0x11L) != 0) {

                // read (homeData) != (null) ? homeData.isDecoSite() : false
                flDecoSiteVisible = homeDataNotNull ? homeDataIsDecoSite : false;
        }
        // flAddMyHome receives homeDataNull while llMyHome receives homeDataNotNull, so exactly
        // one of the two is passed true.
        if ((dirtyFlags & 0x11L) != 0) {

            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.flAddMyHome, homeDataNull);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.flDecoSite, flDecoSiteVisible);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.llMyHome, homeDataNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, homeDataCommunity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, homeDataMyHomeTag);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.tvDecoSite, homeDataIsDecoMultiple);
        }
        // Visibility and text come from the same count, so a null count passes false together with
        // the text "null".
        if ((dirtyFlags & 0x18L) != 0) {

            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.mboundView8, orderPrePaymentCountPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderPrePaymentCountString);
        }
        // Mirrors the block above for mboundView9, driven by bit 0x2.
        if ((dirtyFlags & 0x12L) != 0) {

            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.mboundView9, orderToBeDeliveredCountPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderToBeDeliveredCountString);
        }
        // tvName gets the nickname or, when it was null, the fixed fallback text.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeData
        flag 1 (0x2L): orderToBeDeliveredCount
        flag 2 (0x4L): data
        flag 3 (0x8L): orderPrePaymentCount
        flag 4 (0x10L): null
        flag 5 (0x20L): data.nickName == null ? "登录" : data.nickName (false)
        flag 6 (0x40L): data.nickName == null ? "登录" : data.nickName (true)
        flag 7 (0x80L): homeData != null ? homeData.isDecoSite() : false (false)
        flag 8 (0x100L): homeData != null ? homeData.isDecoSite() : false (true)
    flag mapping end*/
}
