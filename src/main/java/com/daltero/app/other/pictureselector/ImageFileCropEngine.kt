package com.daltero.app.other.pictureselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * @describe：图片裁剪引擎类，把所选图片居中裁成正方形（头像）
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val src = try {
            // A photo stored sideways is turned upright by its EXIF orientation, which the
            // re-encode below would otherwise drop.
            val degrees = resolver.openInputStream(srcUri)?.use { ExifInterface(it).rotationDegrees } ?: 0
            resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }?.let {
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
            }
        } catch (e: Exception) {
            null
        }
        // The result goes back the way a crop activity's would: PictureSelector reads the output
        // Uri and size from the Intent, and a null Intent with RESULT_CROP_ERROR shows its error.
        if (src == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, null)
            return
        }
        val side = minOf(src.width, src.height)
        val square = Bitmap.createBitmap(src, (src.width - side) / 2, (src.height - side) / 2, side, side)
        resolver.openOutputStream(destinationUri)?.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side))
    }
}
