/*
 * Saves bitmaps as JPEG files, copies them into the device's shared picture collection, and
 * shrinks a bitmap's encoded bytes toward a size limit. saveBmpToAlbum runs on its own background
 * thread. It first has saveBmpToFile write a JPEG into the external cache "share" folder, then
 * streams that file through writeFileFromIS. Before Android Q the target is a DCIM subfolder named
 * after the package; from Q on it is a MediaStore entry. The user learns the outcome through
 * toasts, not return values.
 */
package com.beltebex.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.beltebex.common.extension.getResString
import com.lxj.xpopup.R
import com.lxj.xpopup.util.XPopupUtils
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors

@Throws(IOException::class)
fun saveBmpToFile(context: Context, bitMap: Bitmap, fileName: String): File? {
    // The folder must exist before the stream opens, because FileOutputStream throws
    // FileNotFoundException when the parent directory is missing.
    val shareDir = File(context.externalCacheDir.toString() + "/share/")
    if (!shareDir.exists()) {
        shareDir.mkdirs()
    }

    val file = File(context.externalCacheDir.toString() + "/share/$fileName")
    // FileOutputStream truncates an existing file, so a second call with the same fileName
    // replaces the earlier image.
    val fileOutputStream = FileOutputStream(file)
    BufferedOutputStream(fileOutputStream).use { bos ->
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
    }
    // Returns the written file, or shows a toast and returns null when the file is absent.
    return if (!file.exists()) {
        getResString(R.string.xpopup_image_not_exist).showToast()
        null
    } else {
        file
    }
}

fun saveBmpToAlbum(context: Context, bitMap: Bitmap) {
    // Each call makes a new single-thread executor. The shutdown at the end lets the queued task
    // finish and then lets the thread exit.
    val executor = Executors.newSingleThreadExecutor()
    executor.execute {
        try {
            // Every call writes the same cache name, so the cache holds only the latest image, and
            // the copy below reads from it.
            val source = saveBmpToFile(context, bitMap, "s.jpg")
            //push into system gallery
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.packageName)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file = File(folder, System.currentTimeMillis().toString() + "." + XPopupUtils.getImageType(source))
            // Below Q the code writes straight to the public path and broadcasts a scan so the
            // gallery indexes the file. Q and later go through MediaStore instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Deleting first means a leftover file with the same millisecond name is replaced,
                // not appended to.
                if (file.exists()) file.delete()
                file.createNewFile()
                FileOutputStream(file).use {
                    writeFileFromIS(it, FileInputStream(source))
                }
                // notify gallery refresh it
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://" + file.absolutePath)
                context.sendBroadcast(intent)
            } else {
                // Android 10 (Android Q) and above
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
                // Uses the external images collection when shared storage is mounted, otherwise
                // the internal one.
                val external =
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else {
                            MediaStore.Images.Media.INTERNAL_CONTENT_URI
                        }
                values.put(
                        MediaStore.Images.ImageColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + "/" + context.packageName
                )
                // IS_PENDING 1 keeps the new entry hidden from other apps while its bytes are
                // written. Setting it back to 0 below publishes it.
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
                val uri = context.contentResolver.insert(external, values)
                if (uri == null) {
                    "保存失败".showToast()
                    // This leaves only the task lambda, so no success toast appears. The outer
                    // function has already called shutdown.
                    return@execute
                }
                val contentResolver = context.contentResolver
                contentResolver.openOutputStream(uri).use {
                    writeFileFromIS(it!!, FileInputStream(source))
                }
                values.clear()
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                contentResolver.update(uri, values, null, null)
            }
            // Reached only when either branch finishes without throwing.
            getResString(R.string.xpopup_saved_to_gallery).showToast()
        } catch (e: Exception) {
            e.printStackTrace()
            getResString(R.string.xpopup_saved_fail).showToast()
        }
    }
    executor.shutdown()
}

fun writeFileFromIS(
        fos: OutputStream, `is`: InputStream
): Boolean {
    // Copies in 8 KB chunks. It returns true only when the whole input was copied and flushed, and
    // false after an IOException. The finally block closes the input first, then the buffered
    // output, whether the copy succeeded or failed.
    var os: BufferedOutputStream? = null
    try {
        os = BufferedOutputStream(fos)
        val data = ByteArray(8192)
        var len: Int
        // Assigning len inside also lets the loop test and the write use the same count; read
        // returns -1 at end of stream.
        while (`is`.read(data, 0, 8192).also { len = it } != -1) {
            os.write(data, 0, len)
        }
        os.flush()
        return true
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            `is`.close()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        try {
            // Closing the buffered wrapper also closes the stream the caller passed in.
            os?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return false
}

/**
 * @param resultSize 最大大小
 */
fun bitmapToArray(bitmap: Bitmap, resultSize: Int): ByteArray {
    // The first encoding is lossless PNG. While it is larger than resultSize bytes, the bitmap is
    // re-encoded as JPEG at quality 100, 98, 96 and so on. The loop stops once the bytes fit or
    // options reaches 10, so quality 12 is the last one tried and the result can still exceed the
    // limit. A limit of 0 runs every step down to 12.
    var options = 100
    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    while (outputStream.toByteArray().size > resultSize && options != 10) {
        outputStream.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream)
        options -= 2
    }
    return outputStream.toByteArray()
}
