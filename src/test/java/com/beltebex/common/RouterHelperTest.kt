/*
 * Tests router string parsing and the dispatch done by startRouterOrWeb. started() puts two local
 * activity classes into the shared routes map and opens the router string from the application. It
 * then returns the Intent the shadow application recorded next, or null when nothing was started.
 */
package com.beltebex.common

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterHelperTest {

    class MainScreen : Activity()
    class WebScreen : Activity()

    private val app = RuntimeEnvironment.getApplication()

    private fun started(router: String): Intent? {
        /**
         * routes is global state, so the targets are set again before every call.
         */
        routes["main"] = MainScreen::class.java
        routes["web/activity"] = WebScreen::class.java
        app.startRouterOrWeb(router)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun routerAndParams() {
        assertEquals("main" to null, getRouterAndParams("main"))
        assertEquals("main" to mutableMapOf("index" to "2"), getRouterAndParams("main?index=2"))
        // Worked case: "type=" gives an empty value, "x" without '=' is dropped, and "key=b=c"
        // keeps only "b".
        assertEquals("search" to mutableMapOf("type" to "", "key" to "b"), getRouterAndParams("search?type=&x&key=b=c"))
        // A query with no usable pair gives a null map, not an empty one.
        assertEquals("main" to null, getRouterAndParams("main?index"))
    }

    @Test
    fun namedRoutesOpenTheMainTabs() {
        val intent = started("daltero://companyList")!!
        assertEquals(MainScreen::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getRouterInt("index"))
        // Checks the new-task flag, without which an application context cannot start an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals("3", started("main?index=3")!!.getStringExtra("index"))
        // An unknown route starts nothing and does not throw.
        assertNull(started("daltero://nowhere"))
    }

    @Test
    fun httpLinksOpenTheWebView() {
        val intent = started("https://m.decoapp.example/#/protocol/user")!!
        assertEquals(WebScreen::class.java.name, intent.component!!.className)
        assertEquals("https://m.decoapp.example/#/protocol/user", intent.getStringExtra("web_url"))
    }
}
