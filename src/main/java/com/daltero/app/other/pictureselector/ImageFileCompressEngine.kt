/*
 * Compresses the picked image URIs with Luban into the app cache and reports each outcome to
 * PictureSelector through the key-value callback, keyed by the source string. Each output file
 * gets a generated name starting with CMP_ and keeps the source extension.
 */
package com.daltero.app.other.pictureselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * @describe：uri图片文件压缩引擎类
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        // Every file is compressed into the app's cache, also one under 100 KB: PictureSelector
        // takes a compressed path only from the app's own storage.
        Luban.with(context)
                .load(source)
                .ignoreBy(0)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    // The extension comes from the last dot, so photo.png gives .png. A path with
                    // no dot falls back to .jpg.
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    // This runs once per file that compresses, pairing its source with the new
                    // file's absolute path.
                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        // A failed file is still reported, with a null path.
                        call?.onCallback(source, null)
                    }
                }).launch()
    }

}
