/*
 * Tests what the App application class sets up. Robolectric creates the application and runs its
 * onCreate for each test, and freshInstall() then runs as the @Before step. The first test checks
 * the key-value stores, appInfo and LoadSir. The second calls onCreate again to show that routes
 * are registered only once the agreement consent flag is stored.
 */
package com.daltero.app

import android.view.View
import android.widget.FrameLayout
import com.beltebex.common.app.appInfo
import com.beltebex.common.extension.defKV
import com.beltebex.common.extension.userKV
import com.beltebex.common.routes
import com.beltebex.core.loadsir.ErrorCallback
import com.daltero.app.login.LoginActivity
import com.daltero.app.main.MainActivity
import com.daltero.app.main.mine.order.OrderActivity
import com.daltero.app.web.WebViewActivity
import com.kingja.loadsir.core.LoadSir
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Before
    fun freshStart() = freshInstall()

    @Test
    fun onCreateSetsUpStoresAppInfoAndLoadSir() {
        val app = RuntimeEnvironment.getApplication() as App

        // Written after onCreate, yet appInfo.deviceId sees it below, so the value is read from
        // the store when asked for.
        defKV.putString("DeviceId", "d-1")
        userKV.putString("token", "t-1")
        assertEquals("t-1", userKV.getString("token", ""))
        assertSame(app, appInfo.appContext)
        assertEquals("d-1", appInfo.deviceId)
        assertEquals("1.0", appInfo.appVersionName)
        assertSame(app, appInfo.topContext)

        val target = View(app)
        // target needs a parent, because LoadSir register puts its own layout in the target's
        // place.
        FrameLayout(app).addView(target)
        // Throws for a state that onCreate did not register.
        LoadSir.getDefault().register(target) {}.showCallback(ErrorCallback::class.java)
    }

    @Test
    fun withConsentStoredOnCreateRegistersTheRoutes() {
        val app = RuntimeEnvironment.getApplication() as App
        // Cleared so entries from the launch-time onCreate cannot satisfy the checks.
        routes.clear()
        app.onCreate()
        // Without the consent flag, onCreate registers no routes.
        assertNull(routes["main"])

        defKV.putBoolean(AGREE_AGREEMENT, true)
        app.onCreate()

        assertEquals(MainActivity::class.java, routes["main"])
        assertEquals(LoginActivity::class.java, routes["login"])
        assertEquals(WebViewActivity::class.java, routes["web/activity"])
        assertEquals(OrderActivity::class.java, routes["orderList"])
    }
}
