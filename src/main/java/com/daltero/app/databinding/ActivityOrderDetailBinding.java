/*
 * Declares the typed view references and the data variable for the order detail layout, plus
 * static factories that inflate or bind that layout. ActivityOrderDetailBindingImpl calls the
 * constructor, supplies each view from its mapped bindings array and implements setData. The
 * overloads without a binding component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the inflating or binding for R.layout.activity_order_detail.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;
import com.daltero.app.main.mine.order.entity.OrderDetailEntity;

/**
 * Abstract, so the binding logic lives in a subclass; callers hold this type and reach views
 * through the public final fields.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRefund;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RecyclerView rvDecoStage;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvCustomerService;
    @NonNull
    public final TextView tvDecoSite;
    @NonNull
    public final TextView tvDecoTag;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLumpSum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderNoTitle;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOrderTimeTitle;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout vBottom;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    /**
     * Set only through the subclass's setData, which also requests a rebind. getData returns null
     * until the first setData.
     */
    @Bindable
    protected OrderDetailEntity mData;

    /**
     * Takes the views in a fixed order that the subclass's super call must follow. Swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRefund
        , ImageView ivBack
        , ImageView ivCover
        , RecyclerView rvDecoStage
        , FrameLayout toolbar
        , TextView tvBtn
        , TextView tvCustomerService
        , TextView tvDecoSite
        , TextView tvDecoTag
        , TextView tvLocation
        , TextView tvLumpSum
        , TextView tvName
        , TextView tvOrderNo
        , TextView tvOrderNoTitle
        , TextView tvOrderTime
        , TextView tvOrderTimeTitle
        , TextView tvPayment
        , TextView tvRefund
        , TextView tvTitle
        , LinearLayout vBottom
        , View vLine1
        , View vLine2
    ) {
        // The local field count is the number of observable fields the subclass tracks;
        // ActivityOrderDetailBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.flRefund = flRefund;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.rvDecoStage = rvDecoStage;
        this.toolbar = toolbar;
        this.tvBtn = tvBtn;
        this.tvCustomerService = tvCustomerService;
        this.tvDecoSite = tvDecoSite;
        this.tvDecoTag = tvDecoTag;
        this.tvLocation = tvLocation;
        this.tvLumpSum = tvLumpSum;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoTitle = tvOrderNoTitle;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTimeTitle = tvOrderTimeTitle;
        this.tvPayment = tvPayment;
        this.tvRefund = tvRefund;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }
    /**
     * Implemented by the subclass, which stores the entity and schedules a rebind; reading getData
     * alone never refreshes the views.
     */
    public abstract void setData(@Nullable OrderDetailEntity Data);
    @Nullable
    public OrderDetailEntity getData() {
        return mData;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
