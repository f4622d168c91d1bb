/*
 * Walks the app from the launcher's intent through the consent dialog and the guide to the home
 * tab, printing what each screen holds. Each next screen is taken from the previous activity's
 * queue of started intents and built by open(), which finds the activity class from the intent's
 * component name. Wherever data comes from the test server on another thread, waitUntil runs the
 * main looper until it has arrived.
 */
package com.daltero.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.daltero.app.main.home.HomeFragment
import com.daltero.app.main.home.entity.HomeBannerData
import com.daltero.app.main.home.entity.HomeNavData
import com.daltero.app.main.home.flow.HomeFlowAdapter
import com.daltero.app.main.home.flow.HomeFlowFragment
import com.daltero.app.main.home.popup.HomeIndexPopup
import com.daltero.app.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start (README): opens the app under Robolectric as the launcher does, with stubs/server as its
 * backend, and prints each screen it reaches, up to the home tab. Run by `mvn -B test -Dtest=Start`;
 * the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        // Reading the port starts the server and sets the base URL before the app reads it.
        println("backend: http://127.0.0.1:${TestServer.server.port()}/c/")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")

        // Resolves the activity the manifest marks as launcher; !! fails if there is none.
        val launch = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val decor = launch.window.decorView
        val confirm = decor.findViewById<TextView>(com.lxj.xpopup.R.id.tv_confirm)
        println("  dialog: ${text(decor, com.lxj.xpopup.R.id.tv_title)}")
        println("  buttons: ${text(decor, com.lxj.xpopup.R.id.tv_cancel)} / ${confirm.text}; tapping ${confirm.text}")
        confirm.performClick()
        // Gives the work queued by the tap 200 ms, so the guide has been started before the queue
        // is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        val guide = open(shadowOf(launch).nextStartedActivity)
        println("  tapping ${text(guide.window.decorView, R.id.tv_jump_over)}")
        // The guide's skip label goes straight on to main, without paging through the guide.
        guide.findViewById<View>(R.id.tv_jump_over).performClick()

        val main = open(shadowOf(guide).nextStartedActivity) as MainActivity
        // Throws if main holds no HomeFragment.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // The adapter takes a new list when the answer comes, so its data is read after the wait.
        val adapter = home.mBinding.recyclerView.adapter as BaseBinderAdapter
        // Two top rows come back, banners then navigation, which is what the casts below rely on.
        waitUntil { adapter.data.size == 2 }
        val top = adapter.data
        println("  home tab, city: ${home.mBinding.homeTvLocation.text}")
        println("  banners: ${(top[0] as HomeBannerData).banners?.map { it.name }}")
        println("  navigation: ${(top[1] as HomeNavData).navData?.map { it.name }}")
        val root = main.window.decorView as ViewGroup
        // The index popup is added to the decor view only once its data arrives.
        waitUntil { (0 until root.childCount).any { root.getChildAt(it) is HomeIndexPopup } }
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<HomeIndexPopup>().forEach {
            println("  index popup: ${it.data.name}")
        }
        // Among the home tab's child fragments, the flow page being shown is the resumed one.
        waitUntil { home.childFragmentManager.fragments.any { it is HomeFlowFragment && it.isResumed } }
        val flow = home.childFragmentManager.fragments.first { it is HomeFlowFragment && it.isResumed } as HomeFlowFragment
        val feed = flow.mBinding.homeRvFlow.adapter as HomeFlowAdapter
        waitUntil { feed.data.isNotEmpty() }
        // Prints the count and up to the first three titles.
        println("  feed: ${feed.data.size} items, first: ${feed.data.take(3).map { it.title }}")
    }

    private fun open(intent: Intent): Activity {
        // asSubclass throws if the named class is not an Activity.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: ${type.simpleName}")
        return activity
    }

    /**
     * Returns the CharSequence as shown, for string templates.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text
}
