/*
 * Default paged completion callback, which does nothing.
 */
package com.beltebex.core.vm

val SubscribePagedDefaultOnCompletion: () -> Unit = {}
