/*
 * Declares the binding for one evaluation row: seven view references fixed at construction and a
 * data variable of type OwnerCommentEntity. setData is abstract. The implementation in this
 * package stores the entity and writes its fields into the avatar and four text views, and getData
 * returns the stored field. The static inflate and bind methods reach ViewDataBinding with a given
 * or the default component.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.common.widget.NiceImageView;
import com.daltero.app.R;
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity;

/**
 * Holds the views of one R.layout.deco_site_evaluate_item row: avatar, name, time, evaluation
 * type, comment text, and the score and image lists that the adapter fills.
 */
public abstract class DecoSiteEvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView ivAvatar;

  /**
   * No expression sets the content of this list or of rvScore; they have to be filled from code.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Entity last passed to setData; null until the first call.
   */
  @Bindable
  protected OwnerCommentEntity mData;

  /**
   * Parameters run in alphabetical order. The four TextViews are adjacent and share a type, so
   * swapping two of them compiles and shows text in the wrong view.
   */
  protected DecoSiteEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView ivAvatar, RecyclerView rvImage, RecyclerView rvScore, TextView tvEvaluate,
      TextView tvName, TextView tvTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvImage = rvImage;
    this.rvScore = rvScore;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable OwnerCommentEntity data);

  @Nullable
  public OwnerCommentEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot true the row is added to root. With false, a non-null root is used only for
   * layout params.
   */
  @NonNull
  public static DecoSiteEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecoSiteEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecoSiteEvaluateItemBinding>inflateInternal(inflater, R.layout.deco_site_evaluate_item, root, attachToRoot, component);
  }

  @NonNull
  public static DecoSiteEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecoSiteEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DecoSiteEvaluateItemBinding>inflateInternal(inflater, R.layout.deco_site_evaluate_item, null, false, component);
  }

  /**
   * Binds a row that is already inflated, using the default component.
   */
  public static DecoSiteEvaluateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecoSiteEvaluateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecoSiteEvaluateItemBinding)bind(component, view, R.layout.deco_site_evaluate_item);
  }
}
