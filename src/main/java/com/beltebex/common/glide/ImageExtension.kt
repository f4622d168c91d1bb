/*
 * Loads remote images into an ImageView through GlideApp and builds Alibaba Cloud OSS thumbnail
 * URLs. imageOrGif picks an animated or static request, and only static images get rounded
 * corners. The getOssThumbUrl overloads append an OSS resize-and-webp parameter.
 */
package com.beltebex.common.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.beltebex.common.R
import com.beltebex.common.extension.getDp2px
import com.beltebex.common.utils.LogUtils

/**
 * 加载网络[url]和gif图片, 需要传入[ImageView]的子类
 */
fun ImageView.imageOrGif(
    url: String?,
    context: Context? = null,
    radius: Int? = null,
    placeholderId: Int? = R.drawable.img_def_placeholder,
    errorId: Int? = R.drawable.img_def_placeholder
) {
    // A null or empty url starts no Glide request; it shows the error drawable at once, or leaves
    // the view as it is when errorId is null.
    if (url.isNullOrEmpty()) {
        errorId?.let { setImageResource(it) }
        return
    }
    // Only urls ending exactly in ".gif" load as animated, and radius is ignored on this path.
    if (url.endsWith(".gif")) {
        // With no context, the request is tied to this view's own lifecycle.
        val request = if (context == null) GlideApp.with(this)
            .asGif()
            .load(url)
        else GlideApp.with(context)
            .asGif()
            .load(url)

        placeholderId?.let { request.placeholder(it) }
        errorId?.let { request.error(it) }

        request.into(this)
        return
    }
    val request = if (context == null) GlideApp.with(this).load(url)
    else GlideApp.with(context).load(url)

    placeholderId?.let { request.placeholder(it) }
    errorId?.let { request.error(it) }

    // radius is in dp and goes through getDp2px before RoundedCorners; zero or negative values
    // give square corners.
    if (radius != null && radius > 0) {
        request.transform(RoundedCorners(radius.getDp2px()))
    }
    request.into(this)
}

/**
 * 获取阿里云缩放图
 *
 * @param scale 缩放比例 默认为85
 * @param maxWidth 缩放图最大宽度图默认为 720
 * @return String -> 缩放后的图片url
 */
fun String?.getOssThumbUrl(view: ImageView? = null, scale: Int = 85, maxWidth: Int = 720): String {
    // The width is 0 when view is null or not yet laid out, and the other overload then uses
    // maxWidth.
    return getOssThumbUrl(view?.width ?: 0, scale, maxWidth)
}

/**
 * 拼接阿里云OSS缩放参数:
 * 		1. 格式统一转成`webp`
 * 		2. 宽度不超过[maxWidth], [width]不大于0时使用[maxWidth]
 */
fun String?.getOssThumbUrl(width: Int, scale: Int = 85, maxWidth: Int = 720): String {
    // A null receiver returns "" and an empty one returns itself, with no parameter added.
    if (isNullOrEmpty()) return this ?: ""

    // With maxWidth 720, width 300 gives w_300, while width 0 or 1000 gives w_720.
    val curWidth = if (width in 1..maxWidth) width else maxWidth
    // "&" is used if the url already has a query, so "a.jpg" becomes
    // "a.jpg?x-oss-process=image/resize,w_720,m_lfit/format,webp".
    val thumbUrl =
        "$this${if (contains("?")) "&" else "?"}x-oss-process=image/resize,w_${curWidth},m_lfit/format,webp"
    LogUtils.i("thumbUrl > ", thumbUrl)
    return thumbUrl
}
