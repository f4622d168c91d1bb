/*
 * Holds typed references to the views of the order evaluation layout, plus static factories that
 * inflate or bind it. Unlike the order detail binding, it declares no data variable and no
 * setData, so it holds no entity and exposes only the views. As there, the overloads without a
 * binding component pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltero.app.R;

/**
 * Subclasses pass every view in through the constructor, and the public final fields never change
 * after that.
 */
public abstract class ActivityOrderEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final RecyclerView rvScore;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvTypeName;
    @NonNull
    public final TextView tvWordCount;

    /**
     * Argument order is fixed. The two FrameLayout, two RecyclerView and three TextView parameters
     * share types in pairs or threes, so swapping them compiles but binds the wrong views.
     */
    protected ActivityOrderEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , FrameLayout flBottom
        , ImageView ivBack
        , RecyclerView rvImage
        , RecyclerView rvScore
        , NestedScrollView scrollView
        , FrameLayout toolbar
        , TextView tvCommit
        , TextView tvTypeName
        , TextView tvWordCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.flBottom = flBottom;
        this.ivBack = ivBack;
        this.rvImage = rvImage;
        this.rvScore = rvScore;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCommit = tvCommit;
        this.tvTypeName = tvTypeName;
        this.tvWordCount = tvWordCount;
    }

    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOrderEvaluateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderEvaluateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluate, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderEvaluateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderEvaluateBinding)bind(bindingComponent, view, R.layout.activity_order_evaluate);
    }
}
