/*
 * The default error filter returns true, so common handling runs for every error.
 */
package com.beltebex.core.vm

val ListCallShouldHandleError: (Throwable) -> Boolean = { true }
