/*
 * Tests the company tab and the company pages it links to, against the test server's data for
 * Shanghai and Hangzhou. Before each test, consent is stored, Shanghai's districts are fetched
 * into the cache and main is built, so the app starts on the main screen as on a later run. Pages
 * are opened with router links from main; next() checks the class in the queued intent and builds
 * that activity. Shared helpers read adapter data, tap rows, find popups on the window and read
 * LoadSir's empty and error views; every check of data from the server sits inside waitUntil.
 */
package com.daltero.app.main.company

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.common.startRouterOrWeb
import com.beltebex.core.R
import com.beltebex.core.activity.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltero.app.App
import com.daltero.app.consentStored
import com.daltero.app.location.curCity
import com.daltero.app.location.getDistrictsCode
import com.daltero.app.location.setCurCity
import com.daltero.app.main.MAIN_COMPANY
import com.daltero.app.main.MainActivity
import com.daltero.app.main.company.adapter.CompanyAdapter
import com.daltero.app.main.company.branch.BranchCompanyActivity
import com.daltero.app.main.company.branch.entity.BranchCompanyEntity
import com.daltero.app.main.company.comment.OwnerCommentActivity
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity
import com.daltero.app.main.company.decorationcase.CompanyDecorationCaseListActivity
import com.daltero.app.main.company.designer.DesignerHomepageActivity
import com.daltero.app.main.company.designer.team.DesignerTeamActivity
import com.daltero.app.main.company.detail.CompanyDetailActivity
import com.daltero.app.main.company.detail.adapter.DecorationCaseBinderData
import com.daltero.app.main.company.detail.adapter.DesignerBinderData
import com.daltero.app.main.company.detail.entity.CompanyDetailEntity
import com.daltero.app.main.company.detail.startCompanyDetail
import com.daltero.app.main.company.entity.CompanyBannerData
import com.daltero.app.main.company.entity.CompanyEntity
import com.daltero.app.main.company.entity.CompanyNavData
import com.daltero.app.main.company.homepage.CompanyHomeActivity
import com.daltero.app.main.company.homepage.qualification.CompanyQualificationData
import com.daltero.app.main.company.homepage.qualification.QualificationFragment
import com.daltero.app.main.company.homepage.specialservice.SpecialServiceFragment
import com.daltero.app.main.company.popup.CompanyAreaChoosePopup
import com.daltero.app.main.company.popup.CompanySortTypePopup
import com.daltero.app.main.company.popup.DistrictChoose
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.main.mine.decorationsite.DecorationSiteActivity
import com.daltero.app.main.mine.decorationsite.ORDER_ID
import com.daltero.app.web.WebViewActivity
import com.daltero.app.waitUntil
import kotlinx.coroutines.runBlocking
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
class CompanyTest {

    private lateinit var main: MainActivity

    /** Consent stored and Shanghai found on an earlier run: the app starts on the main screen. */
    @Before
    fun start() {
        consentStored()
        // Fetching Shanghai's districts leaves them cached, as an earlier run would.
        runBlocking { getDistrictsCode("上海市", "上海市") }
        // Clears the in-memory city, so the app takes it from the cache.
        curCity = null
        (RuntimeEnvironment.getApplication() as App).initSdk()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens what [link] routes to from the main screen, as a tap on the link would. */
    private fun <A : Activity> open(link: String, clazz: Class<A>): A {
        // Routes the link as a tap would; the started intent is then read from main's queue.
        main.startRouterOrWeb(link)
        return next(main, clazz)
    }

    private fun <A : Activity> next(from: Activity, clazz: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        // Fails the test if the link routed to some other activity.
        assertEquals(clazz.name, intent.component!!.className)
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /**
     * Works for every list here, since they all use BaseQuickAdapter.
     */
    private fun RecyclerView.items(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data

    private fun RecyclerView.click(position: Int) {
        // The row must be laid out before its holder exists; !! fails the test if it is not bound.
        scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The popup of [clazz] laid over [activity]'s window. */
    private fun <P : View> popup(activity: Activity, clazz: Class<P>): P {
        val decor = activity.window.decorView as ViewGroup
        // Takes the first matching child of the decor view, so each popup type has to be open only
        // once at a time.
        return clazz.cast((0 until decor.childCount).map { decor.getChildAt(it) }.first { clazz.isInstance(it) })!!
    }

    private fun BaseActivity<*, *, *>.state(id: Int): View? =
        getLoadSir()!!.loadLayout.run { (0 until childCount).map { getChildAt(it) } }.firstOrNull { it.id == id }

    private fun openTab(): CompanyFragment {
        // The bottom bar item's id is found from the activity's view tree.
        main.findViewById<View>(MAIN_COMPANY).performClick()
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.first { it is CompanyFragment } as CompanyFragment
    }

    /**
     * Company ids are Long values.
     */
    private fun CompanyFragment.ids() = mBinding.rvCompany.items().map { (it as CompanyEntity).id }

    /**
     * single() fails the test unless header row 1 holds exactly one banner.
     */
    private fun CompanyFragment.banner() = (mBinding.recyclerView.items()[1] as CompanyBannerData).banners!!.single().name

    /** Opens the sort or area popup and picks the option that [pick] finds. */
    private fun <P : View> CompanyFragment.choose(filter: View, popup: Class<P>, pick: (List<Any?>) -> Int) {
        filter.performClick()
        val options = popup(main, popup).findViewById<RecyclerView>(com.daltero.app.R.id.recycler_view)
        // If no option matches, indexOfFirst returns -1; that row has no holder and the click
        // fails.
        options.click(pick(options.items()))
    }

    private fun CompanyFragment.chooseArea(name: String) = choose(mBinding.tvFilterArea, CompanyAreaChoosePopup::class.java) { areas ->
        areas.indexOfFirst { (it as DistrictChoose).district.name == name }
    }

    @Test
    fun companiesTabHeaderListPagingSortAreaAndLink() {
        val tab = openTab()
        val header = tab.mBinding.recyclerView
        waitUntil { header.items().size == 2 }
        // Header row 0 holds the navigation entries, with the city's name in the third.
        assertEquals(listOf("找公司", "装修案例", "上海量房"), (header.items()[0] as CompanyNavData).apps!!.map { it.name })
        assertEquals("上海公司", tab.banner())
        // Lets the header lay out its nested list before its first entry is tapped.
        ShadowLooper.idleMainLooper()
        header.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(com.daltero.app.R.id.item_recycler_view).click(0)
        // The first navigation entry opens the company home page.
        assertEquals(CompanyHomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // 22 companies: a page of 20, then reaching its end loads the other two.
        val list = tab.mBinding.rvCompany
        // The first page holds 20 companies.
        waitUntil { list.items().size >= 20 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { list.items().size == 22 }
        // 4 companies from 11 to 15, then 40 through 57 (18 more), make 22.
        assertEquals(listOf(11L, 12L, 14L, 15L) + (40L..57L), tab.ids())

        // The sort popup lists the options from the server, so they must have arrived first.
        waitUntil { !tab.mViewModel.sortEnumLiveData.value.isNullOrEmpty() }
        tab.choose(tab.mBinding.tvSortType, CompanySortTypePopup::class.java) { 1 }
        // Option 1 is 好评优先.
        assertEquals("好评优先", tab.mBinding.tvSortType.text)
        // The top three become 14, 11, 12.
        waitUntil { tab.ids().take(3) == listOf(14L, 11L, 12L) }
        // The second page is let load first: a refresh while it loads would be dropped.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { tab.ids().size == 22 }

        tab.chooseArea("静安区")
        // 静安区 leaves only company 14.
        waitUntil { tab.ids() == listOf(14L) }

        list.click(0)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The detail page is a web page ending in the company's id.
        assertEquals(true, web.getStringExtra("web_url")!!.endsWith("#/corporationdetail/14"))
    }

    @Test
    fun cityChangeReloadsHeaderAndListClearingTheAreaButKeepingTheSort() {
        val tab = openTab()
        // The first page comes first: a sorted page asked for meanwhile could be answered before it.
        waitUntil { tab.ids().size == 20 }
        waitUntil { !tab.mViewModel.sortEnumLiveData.value.isNullOrEmpty() }
        // Option 2 is 人均最低, which the check on its label further down confirms.
        tab.choose(tab.mBinding.tvSortType, CompanySortTypePopup::class.java) { 2 }
        waitUntil { tab.ids().take(2) == listOf(15L, 12L) }
        tab.chooseArea("浦东新区")
        // 浦东新区 leaves only company 15.
        waitUntil { tab.ids() == listOf(15L) }

        // A location fix in Hangzhou.
        setCurCity("浙江省", "杭州市")
        // The header reloads for Hangzhou: two rows and the Hangzhou banner.
        waitUntil { tab.mBinding.recyclerView.items().size == 2 && tab.banner() == "杭州公司" }
        // The area is reset, while the sort label keeps its choice.
        assertEquals("位置", tab.mBinding.tvFilterArea.text)
        assertEquals("人均最低", tab.mBinding.tvSortType.text)
        // The list comes back in the kept sort, with no area filter.
        waitUntil { tab.ids().take(2) == listOf(15L, 12L) }
    }

    @Test
    fun companyHomeFillsHeaderIntroQualificationsAndServices() {
        val home = open("daltero://companyCertificate?companyId=11", CompanyHomeActivity::class.java)
        // The company loads from the server, so its binding fills in later.
        waitUntil { home.mBinding.data != null }
        assertEquals("海派装饰", home.mBinding.data!!.companyName)
        // Moving to page 2 makes the pager create the fragments read below.
        home.mBinding.viewPager.currentItem = 2
        ShadowLooper.idleMainLooper()
        val pages = home.supportFragmentManager.fragments
        val qualifications = (pages.first { it is QualificationFragment } as QualificationFragment).mBinding.rvQualification
        // Qualifications in the order the server sends them.
        assertEquals(listOf("营业执照", "资质证书"), qualifications.items().map { (it as CompanyQualificationData).title })
        val services = (pages.first { it is SpecialServiceFragment } as SpecialServiceFragment).mBinding.rvSpecialService
        // Two special services.
        assertEquals(2, services.items().size)
    }

    @Test
    fun companyDetailShowsInfoCasesAndDesigners() {
        // Opens the detail for company 11 directly, rather than through a link.
        startCompanyDetail(main, 11)
        val detail = next(main, CompanyDetailActivity::class.java)
        val rows = detail.mBinding.rvContent
        // Three rows come back: details, cases, designers, as the casts show.
        waitUntil { rows.items().size == 3 }
        // The branch count in the details row.
        assertEquals(2, (rows.items()[0] as CompanyDetailEntity).branchCompanyCount)
        assertEquals(listOf(201, 202, 203), (rows.items()[1] as DecorationCaseBinderData).list.map { it.id })
        assertEquals(listOf("王设计师", "赵设计师"), (rows.items()[2] as DesignerBinderData).list.map { it.name })
    }

    @Test
    fun branchCompaniesOfTheCompany() {
        val branches = open("daltero://companyBranchList?companyId=11", BranchCompanyActivity::class.java)
        // The title counts the branches, 2 here.
        waitUntil { branches.mBinding.tvTitle.text == "共2家门店" }
        // Branch ids of company 11.
        assertEquals(listOf(111L, 112L), branches.mBinding.recyclerView.items().map { (it as BranchCompanyEntity).id })
    }

    @Test
    fun ownerCommentsByStageAndScoreOpenTheirDecorationSite() {
        val comments = open("daltero://companyCommentList?companyId=11", OwnerCommentActivity::class.java)
        val list = comments.mBinding.recyclerView
        fun ids() = list.items().map { (it as OwnerCommentEntity).commentId }
        // Newest first; the "差评" tab keeps the poor scores, a stage tab its own stage.
        waitUntil { ids() == listOf(302, 303, 301) }
        // Type tab 5 keeps only comment 303.
        comments.mBinding.tabLayoutType.getTabAt(5)!!.select()
        waitUntil { ids() == listOf(303) }
        // Tab 0 shows all three again.
        comments.mBinding.tabLayoutType.getTabAt(0)!!.select()
        waitUntil { ids().size == 3 }
        // Sort tab 3 leaves only comment 302.
        comments.mBinding.tabLayoutSort.getTabAt(3)!!.select()
        waitUntil { ids() == listOf(302) }
        list.click(0)
        val site = shadowOf(comments).nextStartedActivity
        assertEquals(DecorationSiteActivity::class.java.name, site.component!!.className)
        // The decoration site gets the comment's order id; the default of 0 would show up as a
        // missing extra.
        assertEquals(9002L, site.getLongExtra(ORDER_ID, 0))
    }

    @Test
    fun designerTeamOpensTheDesignerHomePage() {
        val team = open("daltero://designerTeam?companyId=11", DesignerTeamActivity::class.java)
        // Company 11 has two designers.
        waitUntil { team.mBinding.recyclerView.items().size == 2 }
        team.mBinding.recyclerView.click(0)
        val designer = next(team, DesignerHomepageActivity::class.java)
        // The first designer is 王设计师, whose home page loads that name.
        waitUntil { designer.mBinding.data?.name == "王设计师" }
    }

    @Test
    fun designerHomePageShowsTheDesignerAndTheirWorks() {
        val designer = open("daltero://designerDetail?userId=21", DesignerHomepageActivity::class.java)
        waitUntil { designer.mBinding.data?.name == "王设计师" }
        // The designer's works, 201 and 202.
        waitUntil { designer.mBinding.rvWorks.items().map { (it as HomePageContentsEntity).id } == listOf(201, 202) }
    }

    @Test
    fun companyCaseListShowsItsLayout() {
        // Started with a plain intent instead of a route.
        main.startActivity(Intent(main, CompanyDecorationCaseListActivity::class.java))
        val cases = next(main, CompanyDecorationCaseListActivity::class.java)
        // The list is shown once the layout is in place.
        assertEquals(true, cases.findViewById<View>(com.daltero.app.R.id.recycler_view).isShown)
    }

    @Test
    fun emptyListShowsEmptyStateAndFailedRequestErrorWithRetry() {
        // A company without designers: the empty state.
        val team = open("daltero://designerTeam?companyId=14", DesignerTeamActivity::class.java)
        // Company 14 has no designers, so LoadSir shows the empty view.
        waitUntil { team.state(R.id.ll_empty) != null }

        // An unknown company: the error state; retry asks again.
        val unknown = open("daltero://designerTeam?companyId=99", DesignerTeamActivity::class.java)
        // Company 99 is unknown, so the request fails and the error view shows.
        waitUntil { unknown.state(R.id.ll_error) != null }
        // Keeps this error view, so a new one can be told from it.
        val error = unknown.state(R.id.ll_error)!!
        // Tapping the error view retries; the company is still unknown, so the answer is again an
        // error.
        error.performClick()
        // The new answer can come within the tap; a new error view shows the page left it and came back.
        waitUntil { unknown.state(R.id.ll_error).let { it != null && it !== error } }
    }
}
