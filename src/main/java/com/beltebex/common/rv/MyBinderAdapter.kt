/*
 * Exposes the adapter's view-type lookup for a class through a reified type parameter.
 */
package com.beltebex.common.rv

import com.chad.library.adapter.base.BaseBinderAdapter

class MyBinderAdapter : BaseBinderAdapter() {
    inline fun <reified T> getBinderType() = binderType(T::class.java)

    @PublishedApi
    internal fun binderType(clazz: Class<*>) = findViewType(clazz)
}
