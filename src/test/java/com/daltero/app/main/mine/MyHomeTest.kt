/*
 * Drives the mine tab and the screens it leads to (editing a home, the list of decoration sites
 * and a single site) through Robolectric against the test backend reached by mcwApi. Each test
 * logs in a different phone from the openMine helper, so each sees its own homes and sites.
 * Screens are not wired together: next reads the intent the previous activity started and builds
 * that activity itself, so every step has to come through a click that starts an activity. Popups
 * are found as the topmost matching child of the window's decor view. Text is read only after
 * frame has let pending layout and binding run.
 */
package com.daltero.app.main.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.beltebex.common.startRouterOrWeb
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltero.app.App
import com.daltero.app.R
import com.daltero.app.consentStored
import com.daltero.app.loginForTest
import com.daltero.app.main.MAIN_MINE
import com.daltero.app.main.MainActivity
import com.daltero.app.main.company.comment.adapter.OwnerCommentAdapter
import com.daltero.app.main.mine.decorationsite.DecorationSiteActivity
import com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity
import com.daltero.app.main.mine.decorationsite.startDecoSite
import com.daltero.app.main.mine.decorationsite.list.DecorationSiteListActivity
import com.daltero.app.main.mine.myhome.MyHomeEditActivity
import com.daltero.app.main.mine.myhome.popup.ListPickerPopup
import com.daltero.app.main.mine.myhome.popup.McwCityPickerPopup
import com.daltero.app.main.mine.myhome.popup.MyHomeInputPopup
import com.daltero.app.network.mcwApi
import com.daltero.app.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MyHomeTest {

    @Before
    fun start() {
        // Runs before every test, so each test starts with consent already given before initSdk
        // and login in openMine.
        consentStored()
    }

    /** Consent stored and [phone] logged in: MainActivity opens and the mine tab is chosen. */
    private fun openMine(phone: String): Pair<ActivityController<MainActivity>, MineFragment> {
        (RuntimeEnvironment.getApplication() as App).initSdk()
        // Called after initSdk, so the main screen that is built next opens already signed in as
        // this phone.
        loginForTest(phone)
        // setup drives the activity through create, start and resume, so MAIN_MINE is laid out and
        // clickable.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(MAIN_MINE).performClick()
        // The tab switch is posted to the main looper, so the fragment only exists after the
        // looper idles; first throws if no MineFragment was added.
        ShadowLooper.idleMainLooper()
        return main to main.get().supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    /** Opens the activity that [from] started last. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity is taken off the shadow's queue, so each started intent can be read
        // only once; a null intent would fail on the component check.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // Passing the captured intent keeps its extras, such as a home or site id, for the new
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets a frame pass, so what changed since is laid out. */
    private fun frame() = ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)

    /**
     * Takes the last matching child, because a popup that opens later is added after earlier ones
     * and sits on top; last throws if none of type P is showing.
     */
    private inline fun <reified P : View> Activity.popup(): P {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is P } as P
    }

    /**
     * Idles a frame first, so a value just set through data binding has reached the view before
     * its text is read.
     */
    private fun TextView.shown(): String {
        frame()
        return text.toString()
    }

    private fun RecyclerView.clickItem(position: Int) {
        frame()
        // The holder exists only for a row that has been laid out, which is why a frame passes
        // first; an unbound position fails on the non-null assertion.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun MyHomeEditActivity.save(): String? {
        // Returns the latest toast, so a refused save yields the prompt for the first missing
        // field; the text may be a toast left from an earlier step when this save shows none.
        mBinding.tvEditCommit.performClick()
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    private fun MyHomeEditActivity.input(field: View, text: String) {
        // The click opens a MyHomeInputPopup; its text is set and confirmed, so the value goes
        // through the same path as typed input.
        field.performClick()
        val popup = popup<MyHomeInputPopup>()
        popup.findViewById<EditText>(R.id.et_input).setText(text)
        popup.findViewById<View>(R.id.tv_confirm).performClick()
    }

    private fun MyHomeEditActivity.pick(field: View, position: Int) {
        // Selects the row at position inside the popup's list and then confirms, so the chosen
        // entry is written back to the field.
        field.performClick()
        val popup = popup<ListPickerPopup>()
        popup.findViewById<RecyclerView>(R.id.recycler_view).clickItem(position)
        popup.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun newHomeIsRefusedUntilCompleteThenSavedAndShownOnTheMineTab() {
        val (main, mine) = openMine("13800000113")
        mine.mBinding.tvAddMyHome.performClick()
        val edit = next(main.get(), MyHomeEditActivity::class.java)
        // Waiting until the three decoration types have loaded makes sure the first refusal comes
        // from the empty city and not from data still loading.
        waitUntil { edit.mBinding.rvDecorationType.adapter!!.itemCount == 3 }
        assertEquals("请选择所在城市", edit.save())

        edit.mBinding.flCity.performClick()
        val city = edit.popup<McwCityPickerPopup>()
        val provinces = city.findViewById<WheelPicker>(R.id.wp_province)
        // Five provinces must be loaded before a row index can be picked; index 3 is the province
        // that the comment below names.
        waitUntil { provinces.count == 5 }
        // Choosing a province refills the cities: 浙江省 has 杭州市 and 宁波市.
        provinces.performItemClick(null, 3, 0)
        // Row 1 of the refilled city wheel is the second city of that province, and the tvCity
        // assertion checks that choice.
        city.findViewById<WheelPicker>(R.id.wp_city).performItemClick(null, 1, 0)
        city.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("浙江省 宁波市", edit.mBinding.tvCity.shown())
        assertEquals("请输入小区名称", edit.save())

        // Leading and trailing spaces are given on purpose; the mine tab later shows the name
        // without them.
        edit.input(edit.mBinding.flCommunityName, " 翠苑一区 ")
        edit.pick(edit.mBinding.flHouseType, 1)
        // An area of 0 is refused with the area prompt just like an empty one, and the area is
        // entered again as 89 after that check.
        edit.input(edit.mBinding.flHouseArea, "0")
        assertEquals("两室一厅", edit.mBinding.tvHouseType.shown())
        assertEquals("请输入房屋面积", edit.save())
        edit.input(edit.mBinding.flHouseArea, "89")
        // Nothing tapped in the list: the first entry is taken.
        edit.pick(edit.mBinding.flDecoMethod, 0)
        assertEquals("全包", edit.mBinding.tvDecoMethod.shown())
        edit.input(edit.mBinding.flBudget, "15")
        assertEquals("请选择装修类型", edit.save())
        // Row 0 of the decoration types is picked, then row 2 of the decoration times, and only
        // then is the save accepted.
        edit.mBinding.rvDecorationType.clickItem(0)
        edit.mBinding.rvDecorationTime.clickItem(2)
        edit.save()
        // Saving goes through the network, so the success toast is checked only once the activity
        // has finished.
        waitUntil { edit.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast().toString())

        // Pausing and resuming the main activity makes the mine tab load again, which brings in
        // the home that was just saved.
        main.pause().resume()
        waitUntil { mine.mBinding.homeData?.community == "翠苑一区" }
        // myHomeTag joins house type and area, as in 两室一厅 and 89 giving 两室一厅·89㎡.
        assertEquals("两室一厅·89㎡", mine.mBinding.homeData!!.myHomeTag())
    }

    @Test
    fun existingHomeOpensFilledAndSavesItsChangesForItsOwnerOnly() {
        val (main, mine) = openMine("13800000111")
        // Home 1 has to be in the binding before the click, so that llMyHome opens the edit screen
        // for it.
        waitUntil { mine.mBinding.homeData?.homeId == 1L }
        mine.mBinding.llMyHome.performClick()
        val edit = next(main.get(), MyHomeEditActivity::class.java)
        waitUntil { edit.mBinding.tvCity.shown() == "浙江省 杭州市" }
        assertEquals("三室两厅", edit.mBinding.tvHouseType.shown())
        assertEquals("半包", edit.mBinding.tvDecoMethod.shown())
        // The decoration types arrive in their own request after the form, and only the second of
        // the three is selected for this home.
        waitUntil { edit.mViewModel.enumsLiveData.value?.decorateType?.map { it.isSelected } == listOf(false, true, false) }

        edit.input(edit.mBinding.flBudget, "30")
        edit.save()
        waitUntil { edit.isFinishing }
        // The route opens it again with the change kept.
        main.get().startRouterOrWeb("daltero://myHomeDetail?HOME_ID=1")
        val again = next(main.get(), MyHomeEditActivity::class.java)
        waitUntil { again.mViewModel.communityNameObs.get() == "西溪花园" }
        assertEquals("30", again.mViewModel.budgetObs.get())
        // runBlocking calls the API directly, without going through any screen, after the session
        // changes to a different phone.
        runBlocking {
            // Another user does not see it.
            loginForTest("13800000114")
            // For the other user the home reads as code 404 and their own list is empty, so a home
            // is seen only by its owner.
            assertEquals("404", mcwApi.getMyHome(1).first().code)
            assertTrue(mcwApi.getMyHomeList().first().data!!.isEmpty())
        }
    }

    /**
     * Sets the ViewPager2 page and passes a frame so its fragment is created. The fragment is then
     * found by tag "f" plus its index, the tag FragmentStateAdapter gives when item ids equal
     * positions. Returns that page's list adapter.
     */
    private fun DecorationSiteActivity.page(index: Int): BaseQuickAdapter<*, *> {
        mBinding.viewPager2.currentItem = index
        frame()
        return supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
    }

    @Test
    fun siteListOpensASiteWithoutQualityChecksOnItsBroadcasts() {
        val (main, mine) = openMine("13800000112")
        // With sites, the mine tab shows the first one and leads to the list of all.
        waitUntil { mine.mBinding.homeData?.isDecoSite == true }
        mine.mBinding.tvDecoSite.performClick()
        val list = next(main.get(), DecorationSiteListActivity::class.java)
        val sites = list.mBinding.recyclerView
        waitUntil { sites.adapter!!.itemCount == 2 }
        // Row 1 is the second of the two sites, and its community is checked once the site opens.
        sites.clickItem(1)

        val site = next(list, DecorationSiteActivity::class.java)
        waitUntil { site.mBinding.data != null }
        assertEquals("滨江锦绣苑", site.mBinding.data!!.community)
        // This site has two tabs, not three, because it has no quality-check tab.
        assertEquals(2, site.mBinding.tabCustomLayout.tabCount)
        val broadcasts = site.page(0)
        waitUntil { broadcasts.data.size == 1 }
    }

    @Test
    fun siteFromTheMineTabShowsHeaderStagesBroadcastsChecksAndEvaluations() {
        // The same phone as the site-list test: the mine tab shows its first site.
        val (main, mine) = openMine("13800000112")
        waitUntil { mine.mBinding.homeData?.isDecoSite == true }
        assertEquals("静安枫景苑", mine.mBinding.homeData!!.community)
        mine.mBinding.llMyHome.performClick()
        val site = next(main.get(), DecorationSiteActivity::class.java)
        waitUntil { site.mBinding.data != null }
        // tag joins house type, area and style with a middle dot, as in 三室两厅, 98㎡ and 现代简约.
        assertEquals("三室两厅·98㎡·现代简约", site.mBinding.data!!.tag())
        // Two stages done, the third under way.
        assertEquals(listOf("", "", "3", "4", "5"), site.mBinding.run { listOf(tvStatus1, tvStatus2, tvStatus3, tvStatus4, tvStatus5) }.map { it.text.toString() })
        assertEquals(3, site.mBinding.tabCustomLayout.tabCount)
        assertEquals(0, site.mBinding.viewPager2.currentItem)

        // Pages are opened in the order 0, 2, 1, and each one is found by its own tag no matter
        // which page was opened before.
        val broadcasts = site.page(0)
        waitUntil { broadcasts.data.size == 2 }
        // The broadcasts arrive as DecoSiteBroadcastEntity items, and the two have 2 images and 1
        // image.
        assertEquals(listOf(2, 1), broadcasts.data.map { (it as DecoSiteBroadcastEntity).images!!.size })
        val checks = site.page(2)
        waitUntil { checks.data.size == 1 }
        assertEquals("拆改验收", (checks.data[0] as DecoSiteBroadcastEntity).title)
        val comments = site.page(1)
        waitUntil { comments.data.size == 1 }
        // One more frame lets the comment row bind its nested lists before their counts are read.
        frame()
        val row = comments.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(3, row.findViewById<RecyclerView>(R.id.rv_image).adapter!!.itemCount)
        assertEquals(2, row.findViewById<RecyclerView>(R.id.rv_score).adapter!!.itemCount)
    }

    @Test
    fun anOwnerCommentOpensItsSiteOnTheEvaluationsAndAnUnknownSiteShowsTheError() {
        val (main, _) = openMine("13800000115")
        // The comments of site 501 are fetched straight from the API, with no screen in between,
        // to get real data for the adapter.
        val comment = runBlocking { mcwApi.getDecorationSiteComment(501).first().data!! }
        val rows = RecyclerView(main.get()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OwnerCommentAdapter().apply { setList(comment) }
        }
        (main.get().window.decorView as ViewGroup).addView(rows)
        rows.clickItem(0)
        val site = next(main.get(), DecorationSiteActivity::class.java)
        waitUntil { site.mBinding.data != null }
        frame()
        // A site opened from an owner comment starts on page 1, the evaluations page, not on page
        // 0.
        assertEquals(1, site.mBinding.viewPager2.currentItem)

        // Site 999 is unknown to the backend, so the screen shows only an error toast and builds
        // no tabs.
        startDecoSite(main.get(), 999)
        val unknown = next(main.get(), DecorationSiteActivity::class.java)
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "工地不存在" }
        assertEquals(0, unknown.mBinding.tabCustomLayout.tabCount)
    }
}
