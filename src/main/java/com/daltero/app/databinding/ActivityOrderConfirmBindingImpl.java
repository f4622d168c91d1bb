/*
 * Fills the order confirmation screen from one ParseOrderQrCodeEntity. setData stores the entity
 * and sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and each then requests a rebind.
 * When the rebind runs, executeBindings takes and clears the flags under the object lock, reads
 * the entity and its opportunityInfo and userHomeInfo parts, builds the display strings and writes
 * them into twelve text views. The constructor casts and stores the views from the mapped bindings
 * array and ends with invalidateAll, so the first rebind fills every view even before setData is
 * called.
 */
package com.daltero.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Binds only the data variable. The six views listed in sViewsWithIds go to the superclass, and
 * this class keeps the root and the twelve text views that receive text.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    /**
     * Null here, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 13 to 18
        // hold these views, after slots 0 to 12, which hold the root and the bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.rv_blueprint, 15);
        sViewsWithIds.put(R.id.rv_contract, 16);
        sViewsWithIds.put(R.id.fl_bottom, 17);
        sViewsWithIds.put(R.id.tv_confirm_order, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text views in slots 1 to 12 are filled in executeBindings: 1 company name, 2 designer
     * name, 3 total amount, 4 first payment, 5 community, 6 location, 7 address, 8 house type, 9
     * area, 10 decorate method, 11 decoration style and 12 plan memo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view into a 19-slot array, indexes 0 to 18, which the private
     * constructor then casts by index.
     */
    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields and the views in the superclass's parameter order.
        // Each slot index here must match sViewsWithIds, or the cast throws ClassCastException or
        // stores the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view while mapBindings located it; the same step follows
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Runs last because the rebind it requests reads every field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces the all-ones start value and any
                // earlier bits; executeBindings treats 0x2 as a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: the all-ones start value, 0x1 from setData and 0x2 from
            // invalidateAll all report pending work until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id this class uses for data, the same one setData passes to
        // notifyPropertyChanged. Any other id returns false, and a value of another type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setData((com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity Data) {
        // The entity is stored before the flag is raised and the rebind is requested, so the next
        // executeBindings reads this entity.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2, data, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the switch has no case and the method always
        // returns false, whatever the field id.
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setData that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String compositeTotalAmount = null;
        java.lang.String compositeFirstPayAmount = null;
        java.lang.String dataUserHomeInfoProvinceName = null;
        java.lang.String dataOpportunityInfoDesignerName = null;
        java.lang.String dataUserHomeInfoCityName = null;
        java.lang.String dataOpportunityInfoPlanMemo = null;
        java.lang.String areaStrMSq = null;
        java.lang.String dataUserHomeInfoDistrictName = null;
        boolean dataUserHomeInfoDistrictNameEmpty2 = false;
        boolean dataUserHomeInfoProvinceNameEmpty = false;
        java.lang.String dataOpportunityInfoCompanyName = null;
        boolean dataUserHomeInfoCityNameEmpty = false;
        java.lang.String dataUserHomeInfoCommunity = null;
        java.lang.String dataUserHomeInfoAreaStr = null;
        java.lang.String dataUserHomeInfoDecorateMethodStr = null;
        java.lang.String dataUserHomeInfoDecorationStyleStr = null;
        java.lang.String dataUserHomeInfoAddress = null;
        java.lang.String dataUserHomeInfoHouseTypeStr = null;
        com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity data = mData;
        com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity.OpportunityInfo dataOpportunityInfo = null;
        com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity.UserHomeInfo dataUserHomeInfo = null;
        java.lang.String dataTotalOrderAmountStr = null;
        java.lang.String dataFirstPayAmountStr = null;
        boolean dataOpportunityInfoPlanMemoEmpty2 = false;

        // Only bits 0x1 and 0x2 start work. With neither set, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every value below stays null, and Java string concatenation then
                // makes the two amount texts read ¥null rather than being empty.
                if (data != null) {
                    // read data.totalOrderAmountStr()
                    dataTotalOrderAmountStr = data.totalOrderAmountStr();
                    // read data.firstPayAmountStr()
                    dataFirstPayAmountStr = data.firstPayAmountStr();
                    // read data.opportunityInfo
                    dataOpportunityInfo = data.getOpportunityInfo();
                    // read data.userHomeInfo
                    dataUserHomeInfo = data.getUserHomeInfo();
                }
            // read ("¥") + (data.totalOrderAmountStr())
            compositeTotalAmount = ("¥") + (dataTotalOrderAmountStr);
            // read ("¥") + (data.firstPayAmountStr())
            compositeFirstPayAmount = ("¥") + (dataFirstPayAmountStr);


                // The nested parts are read only when present; a null opportunityInfo leaves
                // company name, designer name and plan memo null.
                if (dataOpportunityInfo != null) {
                    // read data.opportunityInfo.designerName
                    dataOpportunityInfoDesignerName = dataOpportunityInfo.getDesignerName();
                    // read data.opportunityInfo.planMemo
                    dataOpportunityInfoPlanMemo = dataOpportunityInfo.getPlanMemo();
                    // read data.opportunityInfo.companyName
                    dataOpportunityInfoCompanyName = dataOpportunityInfo.getCompanyName();
                }
                // If userHomeInfo is null, areaStr stays null and the square-metre suffix added
                // after this block gives the text nullm².
                if (dataUserHomeInfo != null) {
                    // read data.userHomeInfo.provinceName
                    dataUserHomeInfoProvinceName = dataUserHomeInfo.getProvinceName();
                    // read data.userHomeInfo.cityName
                    dataUserHomeInfoCityName = dataUserHomeInfo.getCityName();
                    // read data.userHomeInfo.community
                    dataUserHomeInfoCommunity = dataUserHomeInfo.getCommunity();
                    // read data.userHomeInfo.areaStr()
                    dataUserHomeInfoAreaStr = dataUserHomeInfo.areaStr();
                    // read data.userHomeInfo.districtName
                    dataUserHomeInfoDistrictName = dataUserHomeInfo.getDistrictName();
                    // read data.userHomeInfo.decorateMethodStr
                    dataUserHomeInfoDecorateMethodStr = dataUserHomeInfo.getDecorateMethodStr();
                    // read data.userHomeInfo.decorationStyleStr
                    dataUserHomeInfoDecorationStyleStr = dataUserHomeInfo.getDecorationStyleStr();
                    // read data.userHomeInfo.address
                    dataUserHomeInfoAddress = dataUserHomeInfo.getAddress();
                    // read data.userHomeInfo.houseTypeStr
                    dataUserHomeInfoHouseTypeStr = dataUserHomeInfo.getHouseTypeStr();
                }


                // read data.opportunityInfo.planMemo == null
                dataOpportunityInfoPlanMemoEmpty2 = dataOpportunityInfoPlanMemo == null;
                // read data.userHomeInfo.provinceName == null
                dataUserHomeInfoProvinceNameEmpty = dataUserHomeInfoProvinceName == null;
                // read data.userHomeInfo.cityName == null
                dataUserHomeInfoCityNameEmpty = dataUserHomeInfoCityName == null;
            // read (data.userHomeInfo.areaStr()) + ("m\u00B2")
            areaStrMSq = (dataUserHomeInfoAreaStr) + ("m\u00B2");
                // read data.userHomeInfo.districtName == null
                dataUserHomeInfoDistrictNameEmpty2 = dataUserHomeInfoDistrictName == null;
            // Records in the local copy which branch the planMemo null check took, 0x80 for null
            // and 0x40 otherwise. These bits exist only for this pass and are never written back
            // to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOpportunityInfoPlanMemoEmpty2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The same branch record for provinceName: 0x20 for null, 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserHomeInfoProvinceNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same branch record for cityName: 0x8 for null, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserHomeInfoCityNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The same branch record for districtName: 0x200 for null, 0x100 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserHomeInfoDistrictNameEmpty2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        java.lang.String dataOpportunityInfoPlanMemoNull = null;
        java.lang.String dataUserHomeInfoCityNameNull = null;
        java.lang.String dataUserHomeInfoDistrictNameNull = null;
        java.lang.String dataUserHomeInfoProvinceNameNull = null;

        // Only these four values become an empty string when null, so none of them prints null
        // inside the combined location or plan memo texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (data.opportunityInfo.planMemo == null) ? ("") : (data.opportunityInfo.planMemo)
                dataOpportunityInfoPlanMemoNull = ((dataOpportunityInfoPlanMemoEmpty2) ? ("") : (dataOpportunityInfoPlanMemo));
                // read (data.userHomeInfo.provinceName == null) ? ("") : (data.userHomeInfo.provinceName)
                dataUserHomeInfoProvinceNameNull = ((dataUserHomeInfoProvinceNameEmpty) ? ("") : (dataUserHomeInfoProvinceName));
                // read (data.userHomeInfo.cityName == null) ? ("") : (data.userHomeInfo.cityName)
                dataUserHomeInfoCityNameNull = ((dataUserHomeInfoCityNameEmpty) ? ("") : (dataUserHomeInfoCityName));
                // read (data.userHomeInfo.districtName == null) ? ("") : (data.userHomeInfo.districtName)
                dataUserHomeInfoDistrictNameNull = ((dataUserHomeInfoDistrictNameEmpty2) ? ("") : (dataUserHomeInfoDistrictName));
        }

        java.lang.String compositePlanMemo = null;
        java.lang.String compositeLocation = null;

        // The plan memo gets a fixed label in front, so a null memo shows the label alone. The
        // location joins province, city and district with no separator: province A, a null city
        // and district C give AC.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ("方案说明：") + (data.opportunityInfo.planMemo or (""))
            compositePlanMemo = ("方案说明：") + (dataOpportunityInfoPlanMemoNull);
            // read province, city and district names, each or ("")
            compositeLocation = ((dataUserHomeInfoProvinceNameNull) + (dataUserHomeInfoCityNameNull)) + (dataUserHomeInfoDistrictNameNull);
        }
        // Writes all twelve texts on every pass, even if only one input changed, because each pass
        // works from the whole entity.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOpportunityInfoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataUserHomeInfoDecorateMethodStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataUserHomeInfoDecorationStyleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, compositePlanMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOpportunityInfoDesignerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, compositeTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, compositeFirstPayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataUserHomeInfoCommunity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, compositeLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataUserHomeInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataUserHomeInfoHouseTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, areaStrMSq);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
