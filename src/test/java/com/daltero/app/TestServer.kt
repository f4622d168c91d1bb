package com.daltero.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The backend stand-in, started once per Robolectric sandbox; baseUrl points at it. Touch
 * [server] before the app first reads baseUrl.
 */
object TestServer {
    val server: StubServer = StubServer.start(0).also {
        System.setProperty("daltero.baseUrl", "http://127.0.0.1:${it.port()}/c/")
    }
}

/**
 * Runs the main looper until [done] holds, for answers that arrive from other threads.
 */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
