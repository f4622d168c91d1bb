package com.daltero.app.main.home

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.beltebex.core.R
import com.beltebex.core.vm.ViewStatus
import com.chad.library.adapter.base.BaseBinderAdapter
import com.daltero.app.App
import com.daltero.app.TestServer
import com.daltero.app.consentStored
import com.daltero.app.location.curCity
import com.daltero.app.location.getDistrictsCode
import com.daltero.app.main.MainActivity
import com.daltero.app.main.home.entity.HomeBannerData
import com.daltero.app.main.home.entity.HomeNavData
import com.daltero.app.main.home.flow.HomeFlowAdapter
import com.daltero.app.main.home.flow.HomeFlowFragment
import com.daltero.app.main.home.popup.HomeIndexPopup
import com.daltero.app.waitUntil
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun start() {
        consentStored()
    }

    /**
     * Consent stored, as on a later run: App.initSdk ran, then MainActivity opens on home. A
     * [cachedCity] stands for a location found on an earlier run.
     */
    private fun openHome(cachedCity: String? = null): HomeFragment {
        cachedCity?.let { runBlocking { getDistrictsCode(it, it) } }
        curCity = null
        (RuntimeEnvironment.getApplication() as App).initSdk()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    private fun HomeFragment.top() = (mBinding.recyclerView.adapter as BaseBinderAdapter).data

    private fun HomeFragment.popup(): HomeIndexPopup? {
        val decor = requireActivity().window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is HomeIndexPopup } as HomeIndexPopup?
    }

    /** The error state laid over the tab itself (the feed pages inside it have their own). */
    private fun HomeFragment.error(): View? =
        getLoadSir()!!.loadLayout.run { (0 until childCount).map { getChildAt(it) } }.firstOrNull { it.id == R.id.ll_error }

    /**
     * Waits until the tab's start requests are answered and its loading state has ended; an answer
     * that came later would close the pull-to-refresh header and cancel a pull still opening.
     */
    private fun HomeFragment.started() =
        waitUntil { popup() != null && top().isNotEmpty() && mViewModel.viewStatus.value == ViewStatus.SUCCESS }

    private fun HomeFragment.feed(): HomeFlowAdapter {
        waitUntil { childFragmentManager.fragments.any { it is HomeFlowFragment && it.isResumed } }
        val flow = childFragmentManager.fragments.first { it is HomeFlowFragment && it.isResumed } as HomeFlowFragment
        return flow.mBinding.homeRvFlow.adapter as HomeFlowAdapter
    }

    /** Opens the city picker from the location label and picks [city] among its hot cities. */
    private fun HomeFragment.pickCity(city: String) {
        mBinding.homeTvLocation.performClick()
        val list = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ListView
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == city }, 0)
    }

    @Test
    fun homeShowsCachedCityTopAdsPopupAndFeed() {
        val home = openHome("上海市")

        assertEquals("上海市", home.mBinding.homeTvLocation.text)
        waitUntil { home.top().size == 2 }
        val banners = (home.top()[0] as HomeBannerData).banners!!.map { it.name }
        assertEquals(listOf("上海首页一", "上海首页二", "全国首页"), banners)
        assertEquals("整装案例", (home.top()[1] as HomeNavData).navData!![0].name)
        assertEquals(5, (home.top()[1] as HomeNavData).navData!!.size)
        assertEquals(3, home.mBinding.tabCustomLayout.tabCount)

        waitUntil { home.popup() != null }
        val popup = home.popup()!!
        assertEquals("上海首页弹框", popup.data.name)
        popup.popupImplView.performClick()
        assertNull(home.popup())

        // 21 rows for Shanghai in the first tab: a page of 20, then scrolling to its end loads one more.
        val feed = home.feed()
        waitUntil { feed.data.size == 20 }
        assertEquals(124, feed.data[0].id)
        feed.recyclerView.scrollToPosition(feed.itemCount - 1)
        waitUntil { feed.data.size == 21 }
        assertEquals(101, feed.data[20].id)
    }

    @Test
    fun pickingACityReloadsTheTab() {
        val home = openHome()
        // No city known yet: the default city shows.
        waitUntil { home.mBinding.homeTvLocation.text == "上海市" }
        waitUntil { home.top().isNotEmpty() }

        home.pickCity("杭州")

        waitUntil { home.mBinding.homeTvLocation.text == "杭州市" }
        waitUntil { (home.top()[0] as HomeBannerData).banners!![0].name == "杭州首页" }
        assertEquals(4, (home.top()[1] as HomeNavData).navData!!.size)
        val feed = home.feed()
        waitUntil { feed.data.map { it.id } == listOf(108, 106, 105) }
    }

    @Test
    fun aPullShowsABannerAddedSinceAndTheHeaderClosesAgain() {
        val home = openHome("上海市")
        home.started()
        val ads = TestServer.server.db.getAsJsonArray("ads")
        val added = JsonParser.parseString("""{"id": 8, "position": "INDEX", "city": "310100", "sort": 3, "name": "上海首页三"}""")
        ads.add(added)
        try {
            home.mBinding.refreshLayout.autoRefresh()
            waitUntil { (home.top().firstOrNull() as? HomeBannerData)?.banners?.any { it.name == "上海首页三" } == true }
            waitUntil { home.mBinding.refreshLayout.state == RefreshState.None }
            assertEquals(0f, home.mBinding.coordinatorLayout.translationY)
        } finally {
            ads.remove(added)
        }
    }

    @Test
    fun failedLoadShowsErrorAndRetryLoadsAgain() {
        val home = openHome("上海市")
        home.started()

        // The backend is down while a city change reloads the tab, then back on the same port.
        TestServer.whileDown {
            home.pickCity("杭州")
            waitUntil { home.error() != null }
        }

        home.error()!!.performClick()
        waitUntil { home.error() == null }
        waitUntil { (home.top()[0] as HomeBannerData).banners!![0].name == "杭州首页" }
    }
}
