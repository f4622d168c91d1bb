/*
 * Checks that MainActivity switches among its five tabs both from the bottom bar and from router
 * links sent to the already running screen. The app starts as on a later run: consent and the
 * guide flag are stored, App.onCreate is run again, and the main intent comes from the launch
 * screen's queue. The controller is kept, so later links can be handed to the same activity as new
 * intents.
 */
package com.daltero.app.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.Fragment
import com.beltebex.common.extension.defKV
import com.beltebex.common.startRouterOrWeb
import com.daltero.app.AGREE_AGREEMENT
import com.daltero.app.APP_GUIDE
import com.daltero.app.App
import com.daltero.app.LaunchActivity
import com.daltero.app.R
import com.daltero.app.TestServer
import com.daltero.app.freshInstall
import com.daltero.app.main.company.CompanyFragment
import com.daltero.app.main.home.HomeFragment
import com.daltero.app.main.material.MaterialFragment
import com.daltero.app.main.mine.MineFragment
import com.daltero.app.main.strategy.StrategyFragment
import com.daltero.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun freshStart() = freshInstall()

    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun bottomBarAndMainRouteSwitchTheFiveTabs() {
        // Starts the server and sets the base URL before the app reads it.
        TestServer.server
        defKV.putBoolean(AGREE_AGREEMENT, true)
        defKV.putBoolean("${APP_GUIDE}1", true)
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup().get()
        // Waits for the launch screen to hand over to main on its own.
        waitUntil { launch.isFinishing }
        // The controller is kept for newIntent below.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
        val main = controller.get()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_view)
        // Idles the looper so fragment transactions finish; single() fails the test if no fragment
        // is visible or more than one is.
        fun shown(): Fragment {
            ShadowLooper.idleMainLooper()
            return main.supportFragmentManager.fragments.single { it.isVisible }
        }
        assertEquals(HomeFragment::class.java, shown().javaClass)

        // Starts away from home, so every click changes the tab, and ends back on home.
        listOf(
            MAIN_STRATEGY to StrategyFragment::class.java,
            MAIN_COMPANY to CompanyFragment::class.java,
            MAIN_MATERIAL to MaterialFragment::class.java,
            MAIN_MINE to MineFragment::class.java,
            MAIN_HOME to HomeFragment::class.java,
        ).forEach { (id, tab) ->
            bar.findViewById<View>(id).performClick()
            assertEquals(tab, shown().javaClass)
            assertEquals(id, bar.selectedItemId)
        }

        // A link to a tab reaches the running main screen as a new intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.packageManager.getActivityInfo(main.componentName, 0).launchMode)
        // Three link forms: a route with index 2 selects the company tab, a scheme link selects
        // mine, and appHome selects home.
        listOf("main?index=2" to MAIN_COMPANY, "daltero://mine" to MAIN_MINE, "appHome" to MAIN_HOME)
            .forEach { (link, id) ->
                main.startRouterOrWeb(link)
                // Robolectric does not deliver the recorded start to the running activity by
                // itself; newIntent hands it over.
                controller.newIntent(shadowOf(main).nextStartedActivity)
                assertEquals(id, bar.selectedItemId)
                // Each tab's fragment is tagged with its menu id written as a string.
                assertEquals(id.toString(), shown().tag)
            }
    }
}
