/*
 * Concrete company_item binding that copies a CompanyEntity into the layout's views. The
 * constructor collects seven views into an indexed array, clears their tags and calls
 * invalidateAll, so the first pass binds everything. setData stores the entity, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes the dirty bits under a lock. When bit 0x1 or
 * 0x2 is set, it reads the entity's fields, builds display strings and pushes them to the image,
 * rating bar and text views. mDirtyFlags, guarded by synchronized(this), is the state these calls
 * share.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class CompanyItemBindingImpl extends CompanyItemBinding  {

  /**
   * There are no included layouts. sViewsWithIds gives flow_layout, which has an id but no bound
   * expression, its fixed slot 6 in the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flow_layout, 6);
  }
  /**
   * The root ConstraintLayout and the average-price text view have no public field, so the binding
   * keeps them privately.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;

  public CompanyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, slots 0 through 6. mapBindings fills it from view tags
    // and from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CompanyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the layout, not the parameter order: 6 is flowLayout, 1 is ivCompany, 3 is the
    // rating bar, 4 is the score text and 2 is the title text. Slots 0 and 5 are stored below.
    super(bindingComponent, root, 0
      , (com.beltebex.common.widget.SingleLineFlowLayout) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    // Clearing the tags that mapBindings used to locate each view frees the views' tag slot.
    // flowLayout was found by id, so its tag is not cleared.
    this.ivCompany.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.srbCompanyStar.setTag(null);
    this.tvCompanyStar.setTag(null);
    this.tvCompanyTitle.setTag(null);
    // Ties the root view to this binding, so a later bind or lookup on that view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings treats
        // 0x1 and 0x2 alike through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true whenever any bit is set, including the all-ones start value before the first
    // pass.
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
    // 2 is the variable id for data. Any other id leaves state untouched and returns false. A
    // value of another type fails the cast with ClassCastException.
    if (2 == variableId) {
      setData((com.daltero.app.main.company.entity.CompanyEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.daltero.app.main.company.entity.CompanyEntity Data) {
    // Order matters: the field is set before the dirty bit and the rebind request, so the pending
    // pass reads the new entity. notifyPropertyChanged(2) informs listeners of the bindable data
    // property.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a setData made during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataSubTitle = null;
    java.lang.String dataAveragePrice = null;
    java.lang.String dataLogo = null;
    boolean dataSubTitleEmpty = false;
    float dataScoreValue = 0.0f;
    boolean dataTitleEmpty = false;
    boolean dataAveragePriceEmpty = false;
    java.lang.String dataSubTitleEmptyMboundView5MboundView1String = null;
    java.lang.String dataSubTitleEmptyMboundView5MboundView1 = null;
    java.lang.String dataTitle = null;
    java.lang.String stringValueOfDataScoreValue = null;
    boolean dataScoreValueJavaLangStringValueOfDataScoreValueF0 = false;
    com.daltero.app.main.company.entity.CompanyEntity data = mData;
    java.lang.String dataAveragePriceEmptyComboundLitera = null;
    java.lang.String dataTitleEmptyDataTitledataSubTitleEmptyComboundli = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: null strings and a score of 0.0f.
                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.averagePrice
                    dataAveragePrice = data.getAveragePrice();
                    // read data.logo
                    dataLogo = data.getLogo();
                    // read data.scoreValue
                    dataScoreValue = data.getScoreValue();
                    // read data.title
                    dataTitle = data.getTitle();
                }


                        // read data.subTitle == null
                        dataSubTitleEmpty = (dataSubTitle) == (null);
                        // read data.averagePrice == null
                        dataAveragePriceEmpty = (dataAveragePrice) == (null);
                        // read data.scoreValue + ""
                        stringValueOfDataScoreValue = dataScoreValue + "";
                        // read data.scoreValue > 0f
                        dataScoreValueJavaLangStringValueOfDataScoreValueF0 = (dataScoreValue) > (0f);
                        // read data.title == null
                        dataTitleEmpty = (dataTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubTitleEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAveragePriceEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Nulls become empty strings before joining. For example, title Acme with a null
                // subTitle gives Acme, and both null give an empty string.
                if (dataSubTitleEmpty) {
                    dataSubTitleEmptyMboundView5MboundView1String = "";
                }
                else {
                    // read data.subTitle
                    dataSubTitleEmptyMboundView5MboundView1String = dataSubTitle;
                }
                // averagePrice is appended to a fixed prefix literal. For example, 120 yields the
                // prefix followed by 120, and a null price leaves just the prefix and its trailing
                // space.
                if (dataAveragePriceEmpty) {
                    dataAveragePriceEmptyComboundLitera = "";
                }
                else {
                    // read data.averagePrice
                    dataAveragePriceEmptyComboundLitera = dataAveragePrice;
                }


                // read ("均价 ") + (data.averagePrice != null ? data.averagePrice : "")
                dataAveragePriceEmptyComboundLitera = ("均价 ") + (dataAveragePriceEmptyComboundLitera);
                if (dataTitleEmpty) {
                    dataTitleEmptyDataTitledataSubTitleEmptyComboundli = "";
                }
                else {
                    // read data.title
                    dataTitleEmptyDataTitledataSubTitleEmptyComboundli = dataTitle;
                }


                // read (data.title != null ? data.title : "") + (data.subTitle != null ? data.subTitle : "")
                dataSubTitleEmptyMboundView5MboundView1 = (dataTitleEmptyDataTitledataSubTitleEmptyComboundli) + (dataSubTitleEmptyMboundView5MboundView1String);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // dataLogo is null when data is null; the remaining arguments are constants passed as
        // written.
        com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivCompany, dataLogo, null, null, 3f, 0f, 0f, 0f, 0f, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAveragePriceEmptyComboundLitera);
        this.srbCompanyStar.setRating(dataScoreValue);
        // The visibility flag is true only for a score above 0f, while the text is the float's
        // string form. For example, 4.5f gives true and 4.5, and null data gives false and 0.0.
        com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.tvCompanyStar, dataScoreValueJavaLangStringValueOfDataScoreValueF0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyStar, stringValueOfDataScoreValue);
        // The title view shows title and subTitle joined with no separator.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyTitle, dataSubTitleEmptyMboundView5MboundView1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.title != null
      flag 3 (0x8L): data.title == null
      flag 4 (0x10L): data.averagePrice != null
      flag 5 (0x20L): data.averagePrice == null
      flag 6 (0x40L): data.subTitle != null
      flag 7 (0x80L): data.subTitle == null
    total 8
  */
}
