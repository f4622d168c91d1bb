/*
 * A default completion callback that does nothing when invoked.
 */
package com.beltebex.core.vm

val ListCallOnCompletion: () -> Unit = {}
