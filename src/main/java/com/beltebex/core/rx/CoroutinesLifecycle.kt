/*
 * Lets an owner expose a coroutine scope and an unSubscribe hook.
 */
package com.beltebex.core.rx

import kotlinx.coroutines.CoroutineScope

interface CoroutinesLifecycle {

    fun scope(): CoroutineScope

    fun unSubscribe()
}
