/*
 * Default paged error callback; returning true lets the common exception handling run.
 */
package com.beltebex.core.vm

val SubscribePagedDefaultOnError: (Throwable) -> Boolean = {
    true
}
