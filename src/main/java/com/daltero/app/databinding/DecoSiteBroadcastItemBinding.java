/*
 * Base binding for the deco_site_broadcast_item layout. It exposes the avatar, the image list and
 * four TextViews as public final fields and holds one bindable DecoSiteBroadcastEntity. The
 * constructor receives views that the subclass has already resolved, so every field is set before
 * any binding pass. The static inflate and bind overloads all use the same layout id, with the
 * component defaulting through DataBindingUtil.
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
import com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity;

public abstract class DecoSiteBroadcastItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected DecoSiteBroadcastEntity mData;

  protected DecoSiteBroadcastItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView ivAvatar, RecyclerView rvImage, TextView tvEvaluate,
      TextView tvName, TextView tvTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvImage = rvImage;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvTag = tvTag;
    // Fields are final, so these assignments are the only place the views are attached to the
    // binding.
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable DecoSiteBroadcastEntity data);

  @Nullable
  public DecoSiteBroadcastEntity getData() {
    return mData;
  }

  @NonNull
  public static DecoSiteBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecoSiteBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal unchanged, and the default-component overload
    // above ends here.
    return ViewDataBinding.<DecoSiteBroadcastItemBinding>inflateInternal(inflater, R.layout.deco_site_broadcast_item, root, attachToRoot, component);
  }

  @NonNull
  public static DecoSiteBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecoSiteBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<DecoSiteBroadcastItemBinding>inflateInternal(inflater, R.layout.deco_site_broadcast_item, null, false, component);
  }

  @NonNull
  public static DecoSiteBroadcastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecoSiteBroadcastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a deco_site_broadcast_item layout.
    return (DecoSiteBroadcastItemBinding)bind(component, view, R.layout.deco_site_broadcast_item);
  }
}
