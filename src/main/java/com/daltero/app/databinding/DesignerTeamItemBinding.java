/*
 * Declares the designer row binding for R.layout.designer_team_item. It exposes six views as final
 * fields and holds the current DesignerEntity for the subclass to bind. The static inflate and
 * bind methods create or attach that subclass through ViewDataBinding, with the overloads without
 * a component passing DataBindingUtil's default component on to their deprecated counterparts. The
 * fields are assigned once in the constructor from the subclass's slot array, so they stay fixed
 * for the life of the binding.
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

import com.beltebex.common.widget.NiceImageView;
import com.daltero.app.R;
import com.daltero.app.main.company.designer.entity.DesignerEntity;

/**
 * Holds the views of one R.layout.designer_team_item row. iv1 to iv3 are filled by the adapter
 * from the designer's images; avatar, name and info come from data.
 */
public abstract class DesignerTeamItemBinding extends ViewDataBinding {
  /**
   * The binding pass never sets iv1, iv2 or iv3. Any image they show is set through these fields
   * directly.
   */
  @NonNull
  public final NiceImageView iv1;

  @NonNull
  public final NiceImageView iv2;

  @NonNull
  public final NiceImageView iv3;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final TextView tvDesignerInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass's setData writes it. Null is accepted and leaves the name and info texts
   * empty.
   */
  @Bindable
  protected DesignerEntity mData;

  protected DesignerTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView iv1, NiceImageView iv2, NiceImageView iv3, NiceImageView ivAvatar,
      TextView tvDesignerInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.tvDesignerInfo = tvDesignerInfo;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable DesignerEntity data);

  @Nullable
  public DesignerEntity getData() {
    return mData;
  }

  @NonNull
  public static DesignerTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignerTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DesignerTeamItemBinding>inflateInternal(inflater, R.layout.designer_team_item, root, attachToRoot, component);
  }

  @NonNull
  public static DesignerTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignerTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<DesignerTeamItemBinding>inflateInternal(inflater, R.layout.designer_team_item, null, false, component);
  }

  public static DesignerTeamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignerTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DesignerTeamItemBinding)bind(component, view, R.layout.designer_team_item);
  }
}
