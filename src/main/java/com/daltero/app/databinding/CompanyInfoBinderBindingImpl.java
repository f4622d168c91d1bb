/*
 * Fills the company information card from a CompanyDetailEntity: the cover image, the title, the
 * rating bar, the score text, the average price, and a business-hours line made of a fixed literal
 * prefix and the entity's time string. setData and invalidateAll only set dirty bits 0x1 and 0x2
 * and request a rebind. executeBindings later takes a snapshot of the bits, reads the six entity
 * values once and writes them to the views. Nine more views are located by id and passed to the
 * base class, and this class never changes them.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltebex.common.binding.adapter.ImageAdaptersKt;
import com.beltebex.common.widget.SingleLineFlowLayout;
import com.daltero.app.R;
import com.daltero.app.main.company.detail.entity.CompanyDetailEntity;
import com.willy.ratingbar.ScaleRatingBar;

public class CompanyInfoBinderBindingImpl extends CompanyInfoBinderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The card has no included layouts, so no child bindings are managed.
        sIncludes = null;
        // Each view found only by id gets a fixed slot from 7 to 15; slots 1 to 6 belong to views
        // tagged for expressions, and slot 0 to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 7);
        sViewsWithIds.put(R.id.flow_layout, 8);
        sViewsWithIds.put(R.id.tv_company_address, 9);
        sViewsWithIds.put(R.id.tv_company_qualification, 10);
        sViewsWithIds.put(R.id.iv_branch, 11);
        sViewsWithIds.put(R.id.tv_service, 12);
        sViewsWithIds.put(R.id.cv_measure, 13);
        sViewsWithIds.put(R.id.cv_design, 14);
        sViewsWithIds.put(R.id.cv_quote, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView averagePriceView;

    public CompanyInfoBinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot index, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CompanyInfoBinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, cvDesign comes from slot 14 and
        // cvMeasure from slot 13. Zero observable local fields means the entity itself is not
        // observed.
        super(bindingComponent, root, 0
            , (CardView) bindings[14]
            , (CardView) bindings[13]
            , (CardView) bindings[15]
            , (SingleLineFlowLayout) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (ScaleRatingBar) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        // Clears tags only on the views located by tag, so those tags no longer mark them as
        // bound.
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The average price text is bound here but is not exposed through the base class.
        this.averagePriceView = (TextView) bindings[5];
        this.averagePriceView.setTag(null);
        this.srbCompanyStar.setTag(null);
        this.tvBusinessHours.setTag(null);
        this.tvCompanyStar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces the all-ones starting value on
                // first construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, set by setData or invalidateAll, means executeBindings still has work
        // to do.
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
        // variable id 2 is "data"
        if (2 == variableId) {
            // Any object passed with id 2 is cast to CompanyDetailEntity; any other type throws
            // ClassCastException.
            setData((CompanyDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompanyDetailEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR id 2 are told before the rebind is scheduled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setData that arrives during this pass sets bit 0x1
            // again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String avgPrice = null;
        // These defaults apply when Data is null: a 0.0f rating, null texts and a null cover.
        float dataScoreFloat = 0.0f;
        java.lang.String stringValueOfDataBusinessTime = null;
        CompanyDetailEntity Data = mData;
        java.lang.String title = null;
        java.lang.String cover = null;
        java.lang.String dataScore = null;
        boolean dataBusinessTimeIsNull = false;
        java.lang.String businessTime = null;

        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (Data != null) {
                    // read Data.title
                    title = Data.getTitle();
                    // read Data.averagePrice
                    avgPrice = Data.getAveragePrice();
                    // read Data.score
                    dataScore = Data.getScore();
                    // read Data.scoreFloat
                    dataScoreFloat = Data.scoreFloat();
                    // read Data.businessTime
                    businessTime = Data.getBusinessTime();
                    // read Data.cover
                    cover = Data.getCover();
                }

                // Only null is replaced by an empty string, so an empty time string gives the same
                // line as a missing one.
                dataBusinessTimeIsNull = businessTime == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBusinessTimeIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null time gives the prefix alone; a time of "09:00-18:00" gives the prefix
                // followed by that text.
                stringValueOfDataBusinessTime = "\u8425\u4e1a\u65f6\u95f4\uff1a" + (dataBusinessTimeIsNull ? "" : businessTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every option after the cover string is passed as null or 0.0F.
            ImageAdaptersKt.loadImage(this.ivCover, cover, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null);
            TextViewBindingAdapter.setText(this.averagePriceView, avgPrice);
            // The bar takes the float form of the score, while tvCompanyStar below shows its
            // string form.
            this.srbCompanyStar.setRating(dataScoreFloat);
            TextViewBindingAdapter.setText(this.tvBusinessHours, stringValueOfDataBusinessTime);
            TextViewBindingAdapter.setText(this.tvCompanyStar, dataScore);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
