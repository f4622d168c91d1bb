package com.beltebex.core.vm

/**
 * Default error callback that always returns true, so the common handling always runs.
 */
object SubscribePagingOnError : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean = true
}
