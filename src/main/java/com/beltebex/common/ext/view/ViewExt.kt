/*
 * Small View helpers: visibility toggles, rendering a view into a Bitmap with an out-of-memory
 * retry, a click listener that drops rapid repeats, a null branch helper, keyboard show/hide, and
 * resizing height from a width/height ratio, which the image loaders call.
 */
package com.beltebex.common.ext.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils

/**
 * ## View的扩展
 */

/** 1. 大部分类扩展方法，基于View，ViewGroup整个的显示隐藏 */
fun View.visible() {
  visibility = View.VISIBLE
}

fun View.invisible() {
  visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
  visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
  visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

fun View.gone() {
  visibility = View.GONE
}

/**
 * 将view保存为bitmap
 */
@Deprecated("use View.drawToBitmap()")
fun View.toBitmap(scale: Float = 1F, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
  // An ImageView showing a BitmapDrawable returns that drawable's own bitmap, ignoring scale and
  // config.
  if (this is ImageView && drawable is BitmapDrawable) {
    return (drawable as BitmapDrawable).bitmap
  }
  this.clearFocus()
  // The size is scaled, so a 200 x 100 view at scale 0.5 gives 100 x 50. The canvas uses the same
  // scale, fills white first, and detaches from the bitmap after drawing.
  return createBitmapSafely(
    (this.width * scale).toInt(), (this.height * scale).toInt(),
    config, 1
  )?.also { bitmap ->
    Canvas().apply {
      setBitmap(bitmap)
      save()
      drawColor(Color.WHITE)
      scale(scale, scale)
      this@toBitmap.draw(this)
      restore()
      this.setBitmap(null)
    }
  }
}

fun createBitmapSafely(
  width: Int,
  height: Int,
  config: Bitmap.Config,
  retryCount: Int
): Bitmap? {
  try {
    // On OutOfMemoryError it requests GC and retries; retryCount 1 allows two attempts before
    // returning null.
    return Bitmap.createBitmap(width, height, config)
  } catch (e: OutOfMemoryError) {
    e.printStackTrace()
    if (retryCount > 0) {
      System.gc()
      return createBitmapSafely(width, height, config, retryCount - 1)
    }
    return null
  }
}

/**
 * This is shared by every clickNoRepeat listener, so a click on one view within the interval also
 * blocks a click on another.
 */
var lastClickTime = 0L

/**
 * @param interval 点击间隔
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
  setOnClickListener {
    val currentTime = System.currentTimeMillis()
    if (lastClickTime == 0L || (currentTime - lastClickTime) >= interval) {
      lastClickTime = currentTime
      action(it)
    }
  }
}

fun Any?.notNull(notNullAction: (Any) -> Unit, nullAction1: () -> Unit) = let {
  if (it != null) notNullAction(it) else nullAction1()
}

/** 2. 软键盘扩展方法 */
fun View.showSoftInput() {
  KeyboardUtils.showSoftInput(this)
}

fun View.hideSoftInput() {
  KeyboardUtils.hideSoftInput(this)
}

fun View.setWhRatio(whRatio: Float) {
  // Posted so the view's width is measured first; width 300 with ratio 1.5 sets the height to 200.
  post {
    val lp = layoutParams
    lp.height = (width / whRatio).toInt()
    layoutParams = lp
  }
}
