/*
 * Wraps one picked LocalMedia with its grid item type, and the add button carries null media.
 */
package com.daltero.app.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.luck.picture.lib.entity.LocalMedia

data class ImageUploadSelectionData(val localMedia: LocalMedia?,override val itemType:Int = 0) : MultiItemEntity{}
