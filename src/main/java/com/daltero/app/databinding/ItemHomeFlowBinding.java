/*
 * Typed base for the feed card layout: six public views for avatar, cover image, author, like
 * count, tags and title, plus the HomePageContentsEntity they display. Callers obtain it through
 * the static inflate and bind overloads, which resolve to inflateInternal or the base bind with
 * R.layout.item_home_flow; the non-deprecated forms only supply the default component. A subclass
 * implements setData and fills the views from mData during its binding pass.
 */
package com.daltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.widget.NiceImageView;
import com.daltero.app.R;
import com.daltero.app.main.home.entity.HomePageContentsEntity;

public abstract class ItemHomeFlowBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views the subclass has already
   * located, so it stays non-null for the binding's life.
   */
  @NonNull
  public final ImageView homeIvFlowAvatar;

  @NonNull
  public final NiceImageView homeIvFlowImage;

  @NonNull
  public final TextView homeTvFlowAuthor;

  @NonNull
  public final TextView homeTvFlowLike;

  @NonNull
  public final TextView homeTvFlowTags;

  @NonNull
  public final TextView homeTvFlowTitle;

  /**
   * Backing value for getData, set through the subclass's setData; the Bindable mark lets
   * notifyPropertyChanged report its changes.
   */
  @Bindable
  protected HomePageContentsEntity mData;

  /**
   * Views arrive in field order, not layout order; the subclass maps its layout indices onto these
   * parameters, so reordering them means changing the casts there as well.
   */
  protected ItemHomeFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIvFlowAvatar, NiceImageView homeIvFlowImage, TextView homeTvFlowAuthor,
      TextView homeTvFlowLike, TextView homeTvFlowTags, TextView homeTvFlowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvFlowAvatar = homeIvFlowAvatar;
    this.homeIvFlowImage = homeIvFlowImage;
    this.homeTvFlowAuthor = homeTvFlowAuthor;
    this.homeTvFlowLike = homeTvFlowLike;
    this.homeTvFlowTags = homeTvFlowTags;
    this.homeTvFlowTitle = homeTvFlowTitle;
  }

  /**
   * Implementations store the entity and schedule a rebind; the views change only on the next
   * binding pass.
   */
  public abstract void setData(@Nullable HomePageContentsEntity data);

  /**
   * Returns the entity last given to setData, which is null before the first call or after
   * setData(null).
   */
  @Nullable
  public HomePageContentsEntity getData() {
    return mData;
  }

  /**
   * With a non-null root, the root provides layout parameters, and attachToRoot chooses whether
   * the card is also added to it, following LayoutInflater.
   */
  @NonNull
  public static ItemHomeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_flow, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlowBinding>inflateInternal(inflater, R.layout.item_home_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view in a
   * hierarchy itself.
   */
  @NonNull
  public static ItemHomeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_flow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlowBinding>inflateInternal(inflater, R.layout.item_home_flow, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemHomeFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFlowBinding)bind(component, view, R.layout.item_home_flow);
  }
}
