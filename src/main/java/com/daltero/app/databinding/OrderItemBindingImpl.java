/*
 * Fills an order list row from one OrderListEntity. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads seven values from the item, maps the status code
 * to a display name, and writes the logo, three amounts and three texts in one batch. Both bits
 * share one mask, so a new item and a full refresh do the same work.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

/**
 * Binds company, status, community and amounts of one OrderListEntity. Visibility is left to the
 * adapter. 0x1 is set by setItem and 0x2 is the full rebind.
 */
public class OrderItemBindingImpl extends OrderItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only these three views are found by id, in slots 8 to 10. Slots 1 to 7 are found through
    // layout tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_line, 8);
    sViewsWithIds.put(R.id.tv_btn2, 9);
    sViewsWithIds.put(R.id.tv_btn, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots hold the root plus ten child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the base constructor's alphabetical parameters: logo is 1, amount 5, button 10,
    // second button 9, company 2, down payment 7, name 4, other info 6, status 3 and the divider
    // 8.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[8]
      );
    // Tags are cleared on the seven tag-found views and the root only. The id-found views in slots
    // 8 to 10 keep theirs.
    this.ivLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvCompany.setTag(null);
    this.tvDownPayment.setTag(null);
    this.tvName.setTag(null);
    this.tvOrderOtherInfo.setTag(null);
    this.tvOrderStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 5 is the property id of item, and any other id returns false.
    if (5 == variableId) {
      setItem((com.daltero.app.main.mine.order.entity.OrderListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.daltero.app.main.mine.order.entity.OrderListEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock keeps a setItem that arrives during this pass
      // from being lost, since it sets 0x1 again and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemCompanyLogo = null;
    java.lang.String itemCompanyName = null;
    java.lang.String itemOrderStatus = null;
    java.lang.String itemOrderStatusName = null;
    java.lang.String itemCommunity = null;
    java.lang.String itemOrderAmount = null;
    java.lang.String itemActualPayAmount = null;
    java.lang.String itemNeedPayAmount = null;
    com.daltero.app.main.mine.order.entity.OrderListEntity item = mItem;

    // 0x3 covers both setItem and invalidateAll, so any pass with pending bits rewrites every
    // bound view.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all seven strings null, and getOrderStatusName below is still
            // called with null.
            if (item != null) {
                // read item.companyLogo
                itemCompanyLogo = item.getCompanyLogo();
                // read item.companyName
                itemCompanyName = item.getCompanyName();
                // read item.orderStatus
                itemOrderStatus = item.getOrderStatus();
                // read item.community
                itemCommunity = item.getCommunity();
                // read item.orderAmount
                itemOrderAmount = item.getOrderAmount();
                // read item.actualPayAmount
                itemActualPayAmount = item.getActualPayAmount();
                // read item.needPayAmount
                itemNeedPayAmount = item.getNeedPayAmount();
            }


            // read getOrderStatusName(item.orderStatus); a null or unknown status gives ""
            itemOrderStatusName = com.daltero.app.main.mine.order.entity.OrderListEntityKt.getOrderStatusName(itemOrderStatus);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the logo URL is given, and the remaining parameters are left at null or zero.
        com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivLogo, itemCompanyLogo, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
        // orderAmountAdapter formats each amount with its default font sizes.
        com.daltero.app.utils.AmountUtils.orderAmountAdapter(this.tvAmount, itemOrderAmount, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, itemCompanyName);
        // tvDownPayment receives needPayAmount and tvOrderOtherInfo receives actualPayAmount,
        // while tvAmount above receives orderAmount.
        com.daltero.app.utils.AmountUtils.orderAmountAdapter(this.tvDownPayment, itemNeedPayAmount, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCommunity);
        com.daltero.app.utils.AmountUtils.orderAmountAdapter(this.tvOrderOtherInfo, itemActualPayAmount, null, null);
        // The text is the looked-up name, not the raw status code.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, itemOrderStatusName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
