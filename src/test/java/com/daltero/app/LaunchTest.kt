/*
 * Drives the launch screen under Robolectric, from a fresh install's consent dialog and guide
 * pages to later starts that show a city ad with a countdown. Each test begins from freshInstall()
 * and touches TestServer.server first, so the base URL points at the test server before the app
 * reads it. Each screen the launch screen opens is read from the shadow's queue of started intents
 * and built in turn. startIn stores a city, waits for the cache to return it, then clears curCity
 * and reruns App.onCreate, so the app picks the city up from the cache as it would on a later run.
 */
package com.daltero.app

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.beltebex.common.extension.defKV
import com.beltebex.common.getRouterInt
import com.beltebex.common.routes
import com.daltero.app.appguide.GuideActivity
import com.daltero.app.location.curCity
import com.daltero.app.location.getCacheLocation
import com.daltero.app.location.setCurCity
import com.daltero.app.main.MAIN_INDEX
import com.daltero.app.main.MainActivity
import com.daltero.app.web.WebViewActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Runs before each test, so both start with no consent, no guide flag and no routes.
     */
    @Before
    fun freshStart() = freshInstall()

    /**
     * The action and category a home-screen launcher sends.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /**
     * setup() takes the activity through create, start and resume, so the views are in place when
     * it returns.
     */
    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup().get()

    /**
     * Looks the view up under the window's decor view, where the consent dialog's views sit; a
     * missing id throws, because findViewById returns null.
     */
    private fun LaunchActivity.text(id: Int) =
        window.decorView.findViewById<TextView>(id).text.toString()

    @Test
    fun firstStartAsksConsentThenShowsTheGuideThenMain() {
        // Touching the server starts it and sets the base URL before anything reads it.
        TestServer.server
        // Tapping cancel finishes the launch screen and stores nothing, so the next launch shows
        // the dialog again.
        val refused = launch()
        assertEquals("隐私政策和服务协议", refused.text(com.lxj.xpopup.R.id.tv_title))
        assertTrue(refused.text(com.lxj.xpopup.R.id.tv_content).startsWith("欢迎使用青禾应用"))
        refused.window.decorView.findViewById<TextView>(com.lxj.xpopup.R.id.tv_cancel).performClick()
        assertTrue(refused.isFinishing)

        val activity = launch()
        assertEquals("同意", activity.text(com.lxj.xpopup.R.id.tv_confirm))
        activity.window.decorView.findViewById<TextView>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        // Confirming stores the consent flag and fills the route table.
        assertTrue(defKV.getBoolean(AGREE_AGREEMENT, false))
        assertEquals(MainActivity::class.java, routes["main"])
        // Lets the main looper run for 200 ms, so the work queued by the tap starts the guide
        // before the queue is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val guideIntent = shadowOf(activity).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guideIntent.component?.className)
        assertTrue(activity.isFinishing)

        // The recorded intent is built into a real GuideActivity.
        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val start = guide.findViewById<TextView>(R.id.tv_start)
        // The start button stays hidden on the first page; moving the banner to item 2 and letting
        // a second pass shows it.
        assertFalse(start.isShown)
        guide.findViewById<Banner<*, *>>(R.id.guide_banner).setCurrentItem(2)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(start.isShown)
        start.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }

    @Test
    fun laterStartShowsTheCityAdWithCountdownSkipAndTapThrough() {
        TestServer.server
        // With consent and the guide flag stored, launch skips both and goes to the ad.
        defKV.putBoolean(AGREE_AGREEMENT, true)
        defKV.putBoolean("${APP_GUIDE}1", true)

        val shanghai = startIn("上海市")
        // The skip label counts down once per second of looper time: 3 at first, 2 after one
        // second.
        assertEquals("跳过 3", shanghai.text(R.id.tv_jump_over))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("跳过 2", shanghai.text(R.id.tv_jump_over))
        shanghai.findViewById<TextView>(R.id.tv_jump_over).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(shanghai).nextStartedActivity.component?.className)
        assertTrue(shanghai.isFinishing)

        val tapped = startIn("上海市")
        tapped.findViewById<ImageView>(R.id.imageview).performClick()
        // nextStartedActivity gives the latest first: the link, then the main screen under it.
        val link = shadowOf(tapped).nextStartedActivity
        assertEquals(MainActivity::class.java.name, link.component?.className)
        // The Shanghai ad's link opens main with MAIN_INDEX 2; the plain main start under it
        // carries none.
        assertEquals(2, link.getRouterInt(MAIN_INDEX))
        assertNull(shadowOf(tapped).nextStartedActivity.getRouterInt(MAIN_INDEX))

        // Hangzhou's ad links to a web page, so WebViewActivity gets web_url and main is started
        // under it.
        val hangzhou = startIn("杭州市", "浙江省")
        hangzhou.findViewById<ImageView>(R.id.imageview).performClick()
        val web = shadowOf(hangzhou).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://m.decoapp.example/#/activity/2", web.getStringExtra("web_url"))
        assertEquals(MainActivity::class.java.name, shadowOf(hangzhou).nextStartedActivity.component?.className)

        // Beijing has no ad, so the launch screen finishes by itself; its answer arrives from
        // another thread, hence the wait.
        val beijing = startIn("北京市", ad = false)
        waitUntil { beijing.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(beijing).nextStartedActivity.component?.className)
    }

    /** An earlier run stored [city]; this start reads it back in App and shows the launch screen. */
    private fun startIn(city: String, province: String = city, ad: Boolean = true): LaunchActivity {
        // With the default, province equals city, as for Shanghai.
        setCurCity(province, city)
        // The city has to be readable from the cache before the app restarts, or onCreate would
        // find nothing.
        waitUntil { getCacheLocation()?.city?.name == city }
        // Clears the in-memory city, so onCreate has to read the cached one.
        curCity = null
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = launch()
        if (ad) {
            // The ad comes from the server on another thread; the view model's data turns non-null
            // when it arrives.
            waitUntil { activity.mViewModel.data.value != null }
            // A further 100 ms lets the ad bind and the skip label show.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            assertTrue(activity.findViewById<TextView>(R.id.tv_jump_over).isShown)
        }
        return activity
    }
}
