/*
 * Fills the order detail screen from one OrderDetailEntity, using the same flag scheme as the
 * confirmation binding. setData sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears the flags under the lock before reading the entity. Of the 26 mapped slots, 0 to 9
 * are the root and the views this class writes to, and 10 to 25 are views known only through their
 * ids. A pass loads the company logo, builds a title from the company name and subtitle, shows or
 * hides a frame based on the canceled status, and writes the close time, tag, address, community,
 * order number and order time.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Keeps four bound views that have no public field; the other views it writes are reached through
 * the superclass fields.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 10 to 25. No values are written to these views here; they are
        // only handed to the superclass fields.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_deco_site, 13);
        sViewsWithIds.put(R.id.v_line1, 14);
        sViewsWithIds.put(R.id.tv_order_no_title, 15);
        sViewsWithIds.put(R.id.tv_order_time_title, 16);
        sViewsWithIds.put(R.id.v_line2, 17);
        sViewsWithIds.put(R.id.tv_lump_sum, 18);
        sViewsWithIds.put(R.id.rv_deco_stage, 19);
        sViewsWithIds.put(R.id.fl_refund, 20);
        sViewsWithIds.put(R.id.tv_refund, 21);
        sViewsWithIds.put(R.id.v_bottom, 22);
        sViewsWithIds.put(R.id.tv_customer_service, 23);
        sViewsWithIds.put(R.id.tv_btn, 24);
        sViewsWithIds.put(R.id.tv_payment, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots, indexes 0 to 25, must cover the largest index in sViewsWithIds and every
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bound views that have a public field come straight from their slots: tvName 1,
        // tvLocation 2, tvDecoTag 3, ivCover 4, tvOrderNo 6 and tvOrderTime 7.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        // Tags are cleared on every bound view, whether public or private, once mapBindings is
        // done with them.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDecoTag.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderTime.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind runs with all views stored. Before any setData it writes
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit.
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
        // Only variable id 2, data, is accepted; any other id returns false.
        if (2 == variableId) {
            setData((com.daltero.app.main.mine.order.entity.OrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.daltero.app.main.mine.order.entity.OrderDetailEntity Data) {
        // Stored before bit 0x1 is raised, so the scheduled pass reads this entity.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this method returns false for any id and never triggers a
        // rebind by itself.
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under one lock means updates that land during this pass
        // schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String compositeTitle = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataCompanyLogo = null;
        java.lang.String dataOrderTime = null;
        java.lang.String dataCompanySubTitle = null;
        java.lang.String dataCommunity = null;
        java.lang.String dataAddress = null;
        java.lang.String dataOrderStatus = null;
        java.lang.String dataHomeTag = null;
        java.lang.String dataOrderNo = null;
        java.lang.String dataCloseTime = null;
        boolean dataOrderStatusIsCanceled = false;
        com.daltero.app.main.mine.order.entity.OrderDetailEntity data = mData;
        boolean dataCompanySubTitleEmpty = false;
        java.lang.String dataCompanyNameNull = null;
        java.lang.String dataCompanySubTitleNull = null;
        boolean dataCompanyNameEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves every string null, so the plain text views get null text.
                // isCanceled still runs after this block and receives a null status.
                if (data != null) {
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                    // read data.companyLogo
                    dataCompanyLogo = data.getCompanyLogo();
                    // read data.orderTime
                    dataOrderTime = data.getOrderTime();
                    // read data.companySubTitle
                    dataCompanySubTitle = data.getCompanySubTitle();
                    // read data.community
                    dataCommunity = data.getCommunity();
                    // read data.orderStatus
                    dataOrderStatus = data.getOrderStatus();
                    // read data.closeTime
                    dataCloseTime = data.getCloseTime();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.orderNo
                    dataOrderNo = data.getOrderNo();
                    // read data.homeTag
                    dataHomeTag = data.getHomeTag();
                }


                // read data.companySubTitle == null
                dataCompanySubTitleEmpty = dataCompanySubTitle == null;
                // read data.companyName == null
                dataCompanyNameEmpty = dataCompanyName == null;
                // read data.orderStatus.isCanceled()
                dataOrderStatusIsCanceled = com.daltero.app.main.mine.order.entity.OrderListEntityKt.isCanceled(dataOrderStatus);
            // Records the subtitle null check in the local copy only: 0x20 for null, 0x10
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCompanySubTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the company name null check: 0x8 for null, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCompanyNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Both title parts become empty when null and are joined with no separator. Name X with a
        // null subtitle gives X, and both null give an empty title.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.companySubTitle == null ? ("") : data.companySubTitle
                dataCompanySubTitleNull = ((dataCompanySubTitleEmpty) ? ("") : (dataCompanySubTitle));
                // read data.companyName == null ? ("") : data.companyName
                dataCompanyNameNull = ((dataCompanyNameEmpty) ? ("") : (dataCompanyName));
            // read (data.companyName or ("")) + (data.companySubTitle or (""))
            compositeTitle = (dataCompanyNameNull) + (dataCompanySubTitleNull);
        }
        // The logo URL string goes to the image adapter with every other option left null or zero.
        // The frame's visibility comes from the adapter that takes the isCanceled result.
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivCover, dataCompanyLogo, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, compositeTitle);
            com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.mboundView8, dataOrderStatusIsCanceled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataCloseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecoTag, dataHomeTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCommunity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, dataOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataOrderTime);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
