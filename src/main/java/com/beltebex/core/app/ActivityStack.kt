/*
 * Tracks live activities in creation order, filled and pruned by BaseApplication's lifecycle
 * callbacks, so callers can reach the top activity or a fallback context and finish activities in
 * bulk or by class.
 */
package com.beltebex.core.app

import android.app.Activity
import android.content.Context
import com.beltebex.common.utils.JUtils
import java.util.Stack

/**
 *  @Description activity 栈管理
 */
object ActivityStack {

    val stack: Stack<Activity> = Stack()

        val curActivity: Activity?
        get() = if (stack.isEmpty()) null else stack.lastElement()

          val curContext: Context
        get() = if (stack.isEmpty()) JUtils.context else stack.lastElement()

     fun finishAll() {
        while (!stack.empty()) {
            stack.pop().finish()
        }
    }

    /**
     * Iterates bottom-up, so with all false only the oldest matching activity is finished.
     */
    fun <T : Activity> finishTargetActivity(actClass: Class<T>, all: Boolean = false) {
        val iterator = stack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (actClass.isInstance(activity)) {
                activity.finish()
                iterator.remove()
                if (!all) {
                    break
                }
            }
        }
    }

}
