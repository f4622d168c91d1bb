/*
 * Resolves colour, string and drawable resources, tints drawables, compares numeric strings and
 * launches activities. Lookups without a context argument read JUtils.context. The JvmName-marked
 * top-level functions expose the same lookups to Java callers. The startAct overloads build an
 * explicit Intent for the reified Activity type and let the caller's lambda add extras or flags
 * before starting it. They use startActivityForResult only when a request code is given.
 */
package com.beltebex.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.beltebex.common.utils.JUtils

@get:ColorInt
val Int.colorInt get() = ContextCompat.getColor(JUtils.context, this)

@ColorInt
fun Int.colorInt(context: Context = JUtils.context): Int =
    ContextCompat.getColor(context, this)

val Int.resString: String get() = JUtils.context.getString(this)

@ColorInt
@JvmName("colorIntOf")
fun getColorInt(id: Int): Int = id.colorInt

@JvmName("resStringOf")
fun getResString(id: Int): String = id.resString

fun Int.resString(context: Context = JUtils.context): String {
    return context.getString(this)
}

val Int.resDrawable: Drawable? get() = ContextCompat.getDrawable(JUtils.context, this)

fun Int.resDrawable(context: Context = JUtils.context): Drawable? {
    return ContextCompat.getDrawable(context, this)
}

fun Drawable.tint(colorInt: Int) {
    // VectorDrawable is tinted directly; other drawables go through DrawableCompat.
    if (this is VectorDrawable) {
        setTint(colorInt)
    } else {
        DrawableCompat.setTint(DrawableCompat.wrap(this), colorInt)
    }
}

fun String?.toDoubleCompare(d: Double = 0.0): Int {
    return try {
        // A null or unparsable receiver yields -1, the same as a value below d. For example, "3.5"
        // against 0.0 gives a positive result.
        this?.toDouble()?.compareTo(d) ?: -1
    } catch (e: Exception) {
        -1
    }
}

fun String?.isDoubleBetweenRanges(start: Double, end: Double): Boolean {
    return try {
        this?.toDouble()?.run {
            // Both bounds are exclusive, so "5" with start 5.0 gives false.
            this > start && this < end
        } ?: false
    } catch (e: Exception) {
        false
    }
}

inline fun <reified T : Activity> Context.startAct() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Context.startAct(noinline call: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    call.invoke(intent)
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.startAct(noinline call: Intent.() -> Unit = {}) {
    val context = this.context
    val intent = Intent(context, T::class.java)
    call.invoke(intent)
    startActivity(intent)
}

inline fun <reified Act : Activity> Context.startAct(
    requestCode: Int? = null,
    noinline call: Intent.() -> Unit = {}
) {
    val intent = Intent(this, Act::class.java)
    call.invoke(intent)
    // When a request code is given, the receiver must be an Activity, or the cast throws
    // ClassCastException.
    if (requestCode != null) {
        (this as Activity).startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

inline fun <reified Act : Activity> Fragment.startAct(
    requestCode: Int? = null,
    noinline call: Intent.() -> Unit = {}
) {
    val context = this.context
    val intent = Intent(context, Act::class.java)
    call.invoke(intent)
    if (requestCode != null) {
        // Starting from the Fragment delivers the result to the Fragment's own onActivityResult.
        this.startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}
