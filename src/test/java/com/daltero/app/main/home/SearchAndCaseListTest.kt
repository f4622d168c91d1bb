/*
 * Robolectric tests that go from the home tab into the search screen and the decoration case list,
 * and check paging, option filters, the city picker, empty and error states and the location
 * permission flow. Each test opens MainActivity through openHome, then turns the intent the
 * current activity started into a running activity with next. next also pauses the choreographer,
 * so from then on frames come only when waitUntil moves the clock, and every read of a list item
 * goes through item, which waits for its view holder. The page, choose and picker helpers reach
 * the views they act on, while waitUntil polls until TestServer's answers have landed.
 */
package com.daltero.app.main.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.amap.api.location.AMapLocation
import com.beltebex.common.startRouterOrWeb
import com.beltebex.core.event.busPost
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltero.app.App
import com.daltero.app.R
import com.daltero.app.TestServer
import com.daltero.app.consentStored
import com.daltero.app.location.EVENT_LOCATION
import com.daltero.app.main.MainActivity
import com.daltero.app.main.company.adapter.CompanyAdapter
import com.daltero.app.main.home.decorationcase.DecorationCaseListActivity
import com.daltero.app.main.home.decorationcase.adapter.DecoCaseOptionAdapter
import com.daltero.app.main.home.decorationcase.startDecoCaseList
import com.daltero.app.main.home.flow.HomeFlowAdapter
import com.daltero.app.main.home.search.SearchActivity
import com.daltero.app.main.material.adapter.MaterialAdapter
import com.daltero.app.waitUntil
import com.daltero.app.web.WebViewActivity
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchAndCaseListTest {

    @Before
    fun start() {
        // Consent is stored before initSdk runs, so the SDKs start as on a launch after consent
        // was given; each test then builds its own MainActivity on top.
        consentStored()
        (RuntimeEnvironment.getApplication() as App).initSdk()
    }

    /** The main screen on its home tab, once the tab's top (banners, navigation) is there. */
    private fun openHome(): HomeFragment {
        // setup() drives the activity through create, start and resume, so the home fragment is
        // attached by the time the fragment list is read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // Two items means both the banner row and the navigation row have arrived, so the callers
        // can tap the navigation row or the search box.
        waitUntil { (home.mBinding.recyclerView.adapter as BaseBinderAdapter).data.size == 2 }
        return home
    }

    /** Starts the activity that [from] asked for. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // nextStartedActivity takes the intent off the shadow's queue, so each start is consumed
        // once; a start of another class fails the assertion.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        // The main screen goes to the background as on a device, which stops its banner's autoplay.
        if (from is MainActivity && from.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Only a resumed MainActivity is paused and stopped, so a second call with an already
            // stopped main screen leaves it alone.
            InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(from); callActivityOnStop(from) }
        }
        // From here on a frame comes only when waitUntil moves the clock on. By default each frame
        // asked for moves the clock on by itself, so a list that scrolled on without end kept
        // setup()'s idle busy for good.
        ShadowChoreographer.setPaused(true)
        // The started intent is reused, so the extras the caller put in it reach the new activity.
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun RecyclerView.item(position: Int): View {
        // A view holder exists only after a layout pass, and with the choreographer paused that
        // pass comes only as waitUntil moves the clock.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The list of the search page at [index], shown. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : BaseQuickAdapter<*, *>> SearchActivity.page(index: Int): A {
        // Setting the current page makes its fragment, found below by the tag "f" plus its index.
        mBinding.viewPager.currentItem = index
        // The page must be resumed before its view, and the RecyclerView in it, can be read.
        waitUntil { supportFragmentManager.findFragmentByTag("f$index")?.isResumed == true }
        // The cast is unchecked, so a type argument that doesn't match the page's adapter fails
        // only where the caller uses the result.
        return supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).adapter as A
    }

    private fun SearchActivity.search(keyword: String) {
        mBinding.etSearch.setText(keyword)
        // Sending IME_ACTION_SEARCH runs the field's editor action listener, as the keyboard's
        // search key would.
        mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** The search empty state's text on page [index], null while it isn't shown. */
    private fun SearchActivity.emptyText(index: Int): String? =
        supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
            .findViewById<TextView>(R.id.tv_title)?.text?.toString()

    /**
     * The case list's adapter; it is reused across option and city changes, so a test can keep one
     * reference and wait on its data.
     */
    private val DecorationCaseListActivity.list get() = mBinding.rvContent.adapter as HomeFlowAdapter

    /** Selects option [element] of option group [group] (element 0 is "全部"). */
    private fun DecorationCaseListActivity.choose(group: Int, element: Int) {
        val options = mBinding.rvOptions.adapter as DecoCaseOptionAdapter
        // The option groups come from a request, so the row for group must exist before item can
        // return it as a TabLayout.
        waitUntil { options.data.size > group }
        (mBinding.rvOptions.item(group) as TabLayout).getTabAt(element)!!.select()
    }

    /** Opens the city picker from the location label; the picker's list. */
    private fun DecorationCaseListActivity.picker(): ListView {
        mBinding.homeTvLocation.performClick()
        // The city picker is an AlertDialog around a ListView, found as the latest dialog shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ListView
    }

    @Test
    fun searchFillsCasesCompaniesAndShopsAndOpensAResult() {
        val home = openHome()
        home.mBinding.flSearch.performClick()
        val search = next<SearchActivity>(home.requireActivity())
        search.search("装饰")

        // 21 cases by the two companies named 装饰: a page of 20, the last one on scrolling to the end.
        val cases = search.page<HomeFlowAdapter>(0)
        waitUntil { cases.data.size == 20 }
        assertEquals(127, cases.data[0].id)
        cases.recyclerView.scrollToPosition(cases.itemCount - 1)
        waitUntil { cases.data.size == 21 }
        assertEquals(101, cases.data[20].id)
        // The first row was recycled while scrolling to the end, so the list goes back to position
        // 0 to get its holder again.
        cases.recyclerView.scrollToPosition(0)
        cases.recyclerView.item(0).performClick()
        val detail = next<WebViewActivity>(search)
        // The detail page is a web view whose URL ends in case 127's route with its type.
        assertTrue(detail.intent.getStringExtra("web_url")!!.endsWith("#/casedetail/127?type=PICTURE"))

        // The pages set up after the search read the keyword from the activity.
        val pictures = search.page<HomeFlowAdapter>(1)
        waitUntil { pictures.data.map { it.id } == listOf(127, 126) }
        val companies = search.page<CompanyAdapter>(3)
        waitUntil { companies.data.map { it.title } == listOf("海派装饰", "京城装饰") }
        val shops = search.page<MaterialAdapter>(4)
        waitUntil { shops.data.map { it.shopName } == listOf("东方装饰材料城") }
        shops.recyclerView.item(0).performClick()
        // The shop opens in a web view; the intent is read straight from the shadow, with no
        // activity built for it.
        assertTrue(shadowOf(search).nextStartedActivity.getStringExtra("web_url")!!.endsWith("#/shop/detail/41"))
    }

    @Test
    fun noMatchShowsSearchEmptyAndEmptyKeywordClearsWithoutAsking() {
        val main = openHome().requireActivity()
        // The route "search" starts SearchActivity as the home search box does.
        main.startRouterOrWeb("search")
        val search = next<SearchActivity>(main)
        search.search("火星")
        search.page<HomeFlowAdapter>(0)
        // The empty state quotes the keyword once the page's request comes back with no rows.
        waitUntil { search.emptyText(0) == "未找到\"火星\"相关结果" }
        search.page<CompanyAdapter>(3)
        waitUntil { search.emptyText(3) == "未找到\"火星\"相关结果" }

        search.search("客厅")
        val shown = search.page<HomeFlowAdapter>(0)
        waitUntil { shown.data.map { it.id } == listOf(126, 102) }
        // An empty keyword empties the list without a request, so no empty state tells of it.
        search.search("")
        waitUntil { shown.data.isEmpty() }
        // With no request made, the empty layout holding tv_title was never added, so the lookup
        // finds nothing.
        assertNull(search.emptyText(0))
    }

    @Test
    fun failedSearchShowsErrorAndRetrySearchesAgain() {
        val main = openHome().requireActivity()
        main.startRouterOrWeb("search")
        val search = next<SearchActivity>(main)
        val cases = search.page<HomeFlowAdapter>(0)
        // Looks up the error view of page 0 afresh on each call; it is null once the error layout
        // has been taken down.
        fun error() = search.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<View>(com.beltebex.core.R.id.ll_error)

        // The backend is down while searching, then back on the same port.
        TestServer.whileDown {
            search.search("客厅")
            waitUntil { error() != null }
        }
        // Tapping the error layout retries the search with the keyword still in the field.
        error()!!.performClick()
        // Both conditions are waited on together, since the rows and the removal of the error
        // layout may land in separate frames.
        waitUntil { cases.data.map { it.id } == listOf(126, 102) && error() == null }
    }

    @Test
    fun homeNavigationOpensCasesThatOptionsCityAndPagingFilter() {
        val home = openHome()
        // Navigation item 整装案例 links daltero://packCaseList?type=DEMO.
        (home.mBinding.recyclerView.item(1) as ViewGroup).findViewById<RecyclerView>(R.id.item_recycler_view)
            .item(0).performClick()
        // The navigation tap goes through the link, and next asserts that it started
        // DecorationCaseListActivity.
        val cases = next<DecorationCaseListActivity>(home.requireActivity())
        assertEquals("整装案例", cases.mBinding.tvTitle.text)
        // This list shows the location label, unlike the company and picture lists below.
        assertEquals(View.VISIBLE, cases.mBinding.llLocation.visibility)

        // 21 cases of every city: a page of 20, one more at the end; choosing an option starts over at page 1.
        val list = cases.list
        waitUntil { list.data.size == 20 }
        assertEquals(125, list.data[0].id)
        list.recyclerView.scrollToPosition(list.itemCount - 1)
        waitUntil { list.data.size == 21 }
        assertEquals(101, list.data[20].id)

        val options = cases.mBinding.rvOptions.adapter as DecoCaseOptionAdapter
        waitUntil { options.data.map { it.name } == listOf("风格", "户型") }
        assertEquals(listOf("全部", "现代简约", "北欧", "新中式", "轻奢"), options.data[0].elements!!.map { it!!.name })
        // Element 1 of group 0, in the element list checked just above, is the one the options
        // label then shows.
        cases.choose(0, 1)
        waitUntil { list.data.map { it.id } == listOf(125, 117, 109, 101) }
        assertEquals("现代简约", cases.mBinding.tvOptions.text.toString())

        val picker = cases.picker()
        // The row is found by its text rather than a fixed index, so a change in the order of hot
        // cities doesn't move the tap.
        picker.performItemClick(null, (0 until picker.count).first { picker.adapter.getItem(it) == "杭州" }, 0)
        waitUntil { list.data.map { it.id } == listOf(125) }
        // With a city picked, the label joins the city and the option with " · ".
        assertEquals("杭州 · 现代简约", cases.mBinding.tvOptions.text.toString())

        // No case matches option 3 of group 1 together with the city and style chosen, so the list
        // shows its empty view.
        cases.choose(1, 3)
        waitUntil { list.data.isEmpty() && list.hasEmptyView() }
        // The message is the second child of the empty layout's first child group.
        assertEquals("暂无相关案例", (list.emptyLayout!!.getChildAt(0) as ViewGroup).getChildAt(1).let { (it as TextView).text })
        // 全部 drops the group's option again.
        cases.choose(1, 0)
        waitUntil { list.data.map { it.id } == listOf(125) }
    }

    @Test
    fun companyCasesAndPicturesHaveTheirOwnOptionsAndNoCity() {
        val main = openHome().requireActivity()
        // The route carries companyId=11, so the list shows only that company's cases and hides
        // the city.
        main.startRouterOrWeb("daltero://companyDemoList?companyId=11")
        val company = next<DecorationCaseListActivity>(main)
        assertEquals(View.GONE, company.mBinding.llLocation.visibility)
        val options = company.mBinding.rvOptions.adapter as DecoCaseOptionAdapter
        waitUntil { options.data.map { it.name } == listOf("风格") }
        waitUntil { company.list.data.size == 18 }
        // Every row must belong to author 11 and be of type DEMO.
        assertTrue(company.list.data.all { it.authorId == 11L && it.type == "DEMO" })
        company.choose(0, 2)
        waitUntil { company.list.data.map { it.id } == listOf(118, 110) }
        assertEquals("北欧", company.mBinding.tvOptions.text.toString())

        // Called with "PICTURE", the list gets its own title and option group and hides both the
        // city and the options label.
        startDecoCaseList(main, "PICTURE")
        val pictures = next<DecorationCaseListActivity>(main)
        assertEquals("效果图", pictures.mBinding.tvTitle.text)
        assertEquals(View.GONE, pictures.mBinding.llLocation.visibility)
        assertEquals(View.GONE, pictures.mBinding.tvOptions.visibility)
        waitUntil { (pictures.mBinding.rvOptions.adapter as DecoCaseOptionAdapter).data.map { it.name } == listOf("空间") }
        waitUntil { pictures.list.data.map { it.id } == listOf(127, 126, 108, 106, 102) }
        pictures.choose(0, 2)
        waitUntil { pictures.list.data.map { it.id } == listOf(127, 106) }
    }

    @Test
    fun locatingAsksForPermissionAndFailsWhenRefused() {
        val main = openHome().requireActivity()
        startDecoCaseList(main)
        val cases = next<DecorationCaseListActivity>(main)
        // The activity's shadow records the permissions it requested, which deny checks.
        val shadow = shadowOf(cases)
        // The package manager's shadow sets what shouldShowRequestPermissionRationale answers
        // after each denial.
        val pm = shadowOf(cases.packageManager)
        val asked = Manifest.permission.ACCESS_COARSE_LOCATION
        // The newest confirmation popup in the decor view; the non-null assertion fails if the
        // explanation popup isn't shown.
        fun popup() = (cases.window.decorView as ViewGroup).run { (0 until childCount).map { getChildAt(it) } }
            .lastOrNull { it is ConfirmPopupView }!!
        /** Opens the picker and taps its locate row; the row's text after [answer]. */
        fun locate(answer: () -> Unit): String {
            val picker = cases.picker()
            // Row 0 of the picker is the locate row; tapping it starts the permission flow.
            picker.performItemClick(null, 0, 0)
            answer()
            // The result of answer is posted to the main looper, so it is run before row 0 is read
            // again.
            ShadowLooper.idleMainLooper()
            return picker.adapter.getItem(0) as String
        }
        val failed = "定位失败，点击重新定位"
        fun deny(rationale: Boolean) {
            // Confirming the explanation popup makes the activity request the location permission.
            popup().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
            assertEquals(asked, shadow.lastRequestedPermission.requestedPermissions[0])
            // With rationale true, the denial may be asked about again; with false, the user has
            // denied it for good.
            pm.setShouldShowRequestPermissionRationale(asked, rationale)
            // The denial is delivered by hand, as both coarse and fine location refused.
            cases.onRequestPermissionsResult(0, arrayOf(asked, Manifest.permission.ACCESS_FINE_LOCATION),
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        }

        // Not now in the explanation, denied, then denied for good: each reports a failed location.
        assertEquals(failed, locate { popup().findViewById<View>(com.lxj.xpopup.R.id.tv_cancel).performClick() })
        assertEquals(failed, locate { deny(true) })
        assertEquals(failed, locate { deny(false) })

        // Granted: the location found is resolved to its city, which the picker offers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked, Manifest.permission.ACCESS_FINE_LOCATION)
        val picker = cases.picker()
        picker.performItemClick(null, 0, 0)
        // The test posts the location event itself, with a province, city and area code as a
        // location fix would carry.
        AMapLocation("gps").apply { province = "上海市"; city = "上海市"; adCode = "310101" }.busPost(EVENT_LOCATION)
        // Row 0 changes from the locate prompt to the city found, which can then be picked.
        waitUntil { picker.adapter.getItem(0) == "当前定位：上海市" }
        picker.performItemClick(null, 0, 0)
        assertEquals("上海市", cases.mBinding.homeTvLocation.text.toString())
        // Picking the located city reloads the list for that city: 18 rows, with cases 105, 107
        // and 125 absent.
        waitUntil { cases.list.data.size == 18 && cases.list.data.all { it.id != 105 && it.id != 107 && it.id != 125 } }
    }
}
