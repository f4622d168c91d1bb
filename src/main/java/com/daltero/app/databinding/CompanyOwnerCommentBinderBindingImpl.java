/*
 * Concrete binding that fills a comment row from an OwnerCommentEntity: avatar, nickname, tag,
 * score, creation time, content and an image-count label. The constructor maps twelve views, four
 * of them by id, clears the tags of the tagged ones and invalidates, so the first pass runs.
 * setData records the entity, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under a lock. When 0x1 or 0x2 is set, it reads every field, derives the score
 * and count strings and writes all bound views. The score row and the three thumbnails are only
 * exposed, never written here.
 */
package com.daltero.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.R;

public class CompanyOwnerCommentBinderBindingImpl extends CompanyOwnerCommentBinderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views have ids but no bound expression, so they get fixed slots 8 to 11.
    sViewsWithIds.put(R.id.ll_score, 8);
    sViewsWithIds.put(R.id.iv_1, 9);
    sViewsWithIds.put(R.id.iv_2, 10);
    sViewsWithIds.put(R.id.iv_3, 11);
  }
  /**
   * Holds the root layout plus the score text in slot 3 and the creation-time text in slot 4, none
   * of which has a public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public CompanyOwnerCommentBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, covering slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CompanyOwnerCommentBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the layout, not the parameter order. 9, 10 and 11 are the thumbnails, 1 is the
    // avatar, 8 is the score row, 6 is content, 7 is the image count, 2 is the name and 5 is the
    // tag.
    super(bindingComponent, root, 0
      , (com.beltebex.common.widget.NiceImageView) bindings[9]
      , (com.beltebex.common.widget.NiceImageView) bindings[10]
      , (com.beltebex.common.widget.NiceImageView) bindings[11]
      , (com.beltebex.common.widget.NiceImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvEvaluate.setTag(null);
    this.tvImageCount.setTag(null);
    this.tvName.setTag(null);
    this.tvTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind and is read together with 0x1 through the 0x3 mask.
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
    // Accepts only variable id 2; any other id returns false and changes nothing.
    if (2 == variableId) {
      setData((com.daltero.app.main.company.comment.entity.OwnerCommentEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.daltero.app.main.company.comment.entity.OwnerCommentEntity Data) {
    // The entity is stored before the dirty bit is set and the rebind requested, so the pending
    // pass reads it.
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
    // Snapshot and clear under the lock, so a setData arriving mid-pass sets new bits for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.String> dataImages = null;
    java.lang.Float dataScore = null;
    int dataImagesSize = 0;
    java.lang.String dataHeadPic = null;
    java.lang.String dataCreateTime = null;
    java.lang.String dataContent = null;
    java.lang.String dataScoreToString = null;
    boolean dataImagesSizeJavaLangIntegerValueOf3 = false;
    int javaLangIntegerValueOfDataImagesSize = 0;
    java.lang.String dataImagesSizeJavaLangStringValueOfDataImagesSize = null;
    com.daltero.app.main.company.comment.entity.OwnerCommentEntity data = mData;
    java.lang.String dataCommentTag = null;
    java.lang.String dataNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.images
                    dataImages = data.getImages();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.score
                    dataScore = data.getScore();
                    // read data.headPic
                    dataHeadPic = data.getHeadPic();
                    // read data.commentTag
                    dataCommentTag = data.getCommentTag();
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // A null entity or null image list leaves the size at 0, so the count flag is
                // false and the label reads 0 plus the suffix literal. Five images give true and 5
                // plus the suffix; exactly three give false.
                if (dataImages != null) {
                    // read data.images.size()
                    dataImagesSize = dataImages.size();
                }


                    // read data.images.size() > 3
                    dataImagesSizeJavaLangIntegerValueOf3 = (java.lang.Integer.valueOf(dataImagesSize)) > (3);

                // A null score leaves the score text null. Otherwise Float.toString is used, so 4f
                // shows as 4.0.
                if(dataScore != null) {
                    // read data.score.toString()
                    dataScoreToString = dataScore.toString();
                }


                    // read java.lang.Integer.valueOf(data.images.size())
                    javaLangIntegerValueOfDataImagesSize = java.lang.Integer.valueOf(dataImagesSize);


                // read java.lang.Integer.valueOf(data.images.size()) + "图"
                dataImagesSizeJavaLangStringValueOfDataImagesSize = (javaLangIntegerValueOfDataImagesSize) + ("图");
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // The avatar image comes from headPic; the other arguments are constants passed as
        // written.
        com.beltebex.common.binding.adapter.ImageAdaptersKt.loadImage(this.ivAvatar, dataHeadPic, null, null, null, 0f, 0f, 0f, 0f, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataScoreToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluate, dataContent);
        // The count label gets a visibility flag that is true only above three images, while its
        // text is always set.
        com.beltebex.common.binding.adapter.ViewAdaptersKt.setVisibility(this.tvImageCount, dataImagesSizeJavaLangIntegerValueOf3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCount, dataImagesSizeJavaLangStringValueOfDataImagesSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataCommentTag);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    total 2
  */
}
