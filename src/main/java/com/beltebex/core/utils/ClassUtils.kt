/*
 * Uses reflection to find the ViewModel class given as a type argument of an object's direct
 * superclass; getVmClazz falls back to NoViewModel when none is found.
 */
package com.beltebex.core.utils

import androidx.lifecycle.ViewModel
import com.beltebex.core.vm.NoViewModel
import java.lang.reflect.ParameterizedType

object ClassUtils {

    /**
     * 获取泛型参数中的ViewModel类型
     * @param obj
     * @return ViewModel类型，找不到时为null
     */
    fun <T> getViewModel(obj: Any): Class<T>? {
        with(getGenericClass<T>(obj.javaClass, ViewModel::class.java)) {
            // A bare ViewModel argument counts as none, so callers get null and getVmClazz
            // substitutes NoViewModel.
            return if (this === ViewModel::class.java || this == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * 查询直接父类的泛型参数，找出符合要求的类
     *
     * @param klass       klass
     * @param filterClass instance of class
     * @param <T>         泛型
     * @return 泛型类型
     */
    private fun <T> getGenericClass(klass: Class<*>, filterClass: Class<*>): Class<T>? {
        // Only the immediate superclass is read; the first Class argument assignable to the filter
        // wins, and arguments that are themselves parameterized types are skipped.
        klass.genericSuperclass?.let {
            if (it is ParameterizedType) {
                for (c in it.actualTypeArguments) {
                    if (c is Class<*> && filterClass.isAssignableFrom(c)) {
                        return c as Class<T>
                    }
                }
            }
        }
        return null
    }
}

/**
 * 泛型中的ViewModel类型，没有时用[NoViewModel]
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> =
    ClassUtils.getViewModel(obj) ?: NoViewModel::class.java as Class<VM>
