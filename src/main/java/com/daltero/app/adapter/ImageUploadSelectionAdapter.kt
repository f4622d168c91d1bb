/*
 * Shows picked images as a thumbnail grid followed by an add button, using
 * ImageUploadSelectionData items of type 0 and 1. Tapping the button opens a multi-select gallery
 * seeded with the current picks. Its result replaces the whole list through setList, which re-adds
 * the button while under max. Tapping an image opens a full-screen viewer, and the delete icon
 * removes it. getImages returns the compressed paths for upload.
 */
package com.daltero.app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beltebex.common.ext.view.loadImage2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.daltero.app.R
import com.daltero.app.other.glide.GlideEngine
import com.daltero.app.other.pictureselector.ImageFileCompressEngine

class ImageUploadSelectionAdapter(private val max:Int = 9) : BaseMultiItemQuickAdapter<ImageUploadSelectionData, BaseViewHolder>(null) {
    init {
        // Item type 0 is a selected image, type 1 is the "add image" button
        addItemType(0,R.layout.image_upload_item)
        addItemType(1,R.layout.image_upload_selection_item)
        // An empty list starts the grid as just the add button.
        setList(arrayListOf())
        onClick(max)
        addChildClickViewIds(R.id.iv_del)
        // A full grid of max images has no button, so one is appended after a delete: with max 9,
        // deleting one of 9 images leaves 8 images plus the button.
        setOnItemChildClickListener { bl, view, i ->
            remove(getItem(i))
            if (data.isNotEmpty() && data.last().itemType != 1) {
                addData(ImageUploadSelectionData(null,1))
            }
        }
    }

    /**
     * Only image items with a non-empty compressed path count, and the !! holds because that
     * filter already requires localMedia to be non-null.
     */
    fun getImages() = data.filter { it.itemType == 0 && it.localMedia?.compressPath.isNullOrEmpty().not() }.map { it.localMedia!!.compressPath }

    // Appends the "add image" button while there is room for more images
    override fun setList(list: Collection<ImageUploadSelectionData>?) {
        super.setList(list?.toMutableList()?.also {
            // The button counts as an item, so 3 images become 4 items; a list of max images gets no
            // button. A null list becomes just the button.
            if (it.size < max && (it.isEmpty() || it.last().itemType != 1)) {
                it.add(ImageUploadSelectionData(null,1))
            }
        } ?: mutableListOf(ImageUploadSelectionData(null,1)))
    }

    override fun convert(holder: BaseViewHolder, item: ImageUploadSelectionData) {
        when (holder.itemViewType) {
            // Only type 0 is bound here, since the button layout needs no data.
            0 -> holder.getView<ImageView>(R.id.iv_image).loadImage2(item.localMedia?.compressPath, null, null, true)
        }
    }

    private fun onClick(max: Int) {
        setOnItemClickListener { _, _, i ->
            when (getItem(i).itemType) {
                0 -> {
                    // The tapped adapter position doubles as the start index into getImages, which
                    // lines up while the images come before the button.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(null, i, getImages(), null, SmartGlideImageLoader())
                        .show()
                }
                else -> {
                    // Passing the current picks as selected data makes the limit cover the total
                    // count, not only the new picks.
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(max)
                        .isMaxSelectEnabledMask(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(ImageFileCompressEngine())
                        .setSandboxFileEngine { context, srcPath, mineType, call -> call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)) }
                        .setSelectedData(data.filter { it.localMedia != null }.map { it.localMedia })
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                // An empty result or a cancel leaves the list as it was.
                                if (result.isNullOrEmpty().not()) {
                                    // Picks without a compressed path are dropped before the list
                                    // is rebuilt.
                                    setList(result?.filter { it?.compressPath.isNullOrEmpty().not() }?.map { ImageUploadSelectionData(it,0) })
                                }
                            }
                            override fun onCancel() {}
                        })
                }
            }
        }
    }
}
