package com.daltero.app.main.home

import android.view.ViewGroup
import com.beltebex.common.extension.defKV
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.daltero.app.AGREE_AGREEMENT
import com.daltero.app.App
import com.daltero.app.TestServer
import com.daltero.app.location.curCity
import com.daltero.app.location.getDistrictsCode
import com.daltero.app.main.MainActivity
import com.daltero.app.main.home.entity.HomeBannerData
import com.daltero.app.main.home.entity.HomeNavData
import com.daltero.app.main.home.flow.HomeFlowAdapter
import com.daltero.app.main.home.flow.HomeFlowFragment
import com.daltero.app.main.home.popup.HomeIndexPopup
import com.daltero.app.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun start() {
        TestServer.server
        // On a device utilcodex's manifest provider does this before the app starts.
        Utils.init(RuntimeEnvironment.getApplication())
        curCity = null
        defKV.putBoolean(AGREE_AGREEMENT, true)
    }

    /** Consent stored, as on a later run: App.initSdk ran, then MainActivity opens on home. */
    private fun openHome(): HomeFragment {
        (RuntimeEnvironment.getApplication() as App).initSdk()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    private fun HomeFragment.top() = (mBinding.recyclerView.adapter as BaseBinderAdapter).data

    private fun HomeFragment.feed(): HomeFlowAdapter {
        waitUntil { childFragmentManager.fragments.any { it is HomeFlowFragment && it.isResumed } }
        val flow = childFragmentManager.fragments.first { it is HomeFlowFragment && it.isResumed } as HomeFlowFragment
        return flow.mBinding.homeRvFlow.adapter as HomeFlowAdapter
    }

    @Test
    fun homeShowsCachedCityTopAdsPopupAndFeed() {
        // A location found on an earlier run is cached; initSdk reads it back.
        runBlocking { getDistrictsCode("上海市", "上海市") }
        curCity = null
        val home = openHome()

        assertEquals("上海市", home.mBinding.homeTvLocation.text)
        waitUntil { home.top().size == 2 }
        val banners = (home.top()[0] as HomeBannerData).banners!!.map { it.name }
        assertEquals(listOf("上海首页一", "上海首页二", "全国首页"), banners)
        assertEquals("整装案例", (home.top()[1] as HomeNavData).navData!![0].name)
        assertEquals(5, (home.top()[1] as HomeNavData).navData!!.size)
        assertEquals(3, home.mBinding.tabCustomLayout.tabCount)

        val decor = home.requireActivity().window.decorView as ViewGroup
        waitUntil { (0 until decor.childCount).any { decor.getChildAt(it) is HomeIndexPopup } }
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.first { it is HomeIndexPopup } as HomeIndexPopup
        assertEquals("上海首页弹框", popup.data.name)
        popup.popupImplView.performClick()
        assertNull(popup.parent)

        // 21 rows for Shanghai in the first tab: a page of 20, then scrolling to its end loads one more.
        val feed = home.feed()
        waitUntil { feed.data.size == 20 }
        assertEquals(124, feed.data[0].id)
        feed.recyclerView.scrollToPosition(feed.itemCount - 1)
        waitUntil { feed.data.size == 21 }
        assertEquals(101, feed.data[20].id)
    }
}
