package com.beltebex.core.vm

/**
 * Default completion callback that does nothing at all.
 */
object SubscribePagingOnCompletion : () -> Unit {
    override fun invoke() = Unit
}
