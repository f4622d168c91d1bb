/*
 * Tests the shops tab and the guides tab of MainActivity against the test server's Shanghai data:
 * header rows, paging, the area, category and sort popups, links to web pages and the empty state.
 * openTab builds main, waits until the home tab settles on Shanghai and taps the tab; popup()
 * finds the newest popup of a type on the window; clickRow scrolls a row into place before tapping
 * it. Lists change when answers arrive from other threads, so every check of their contents sits
 * inside waitUntil.
 */
package com.daltero.app.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseBinderAdapter
import com.daltero.app.App
import com.daltero.app.R
import com.daltero.app.consentStored
import com.daltero.app.location.curCity
import com.daltero.app.location.curLocation
import com.daltero.app.location.setCurCity
import com.daltero.app.main.company.entity.CompanyBannerData
import com.daltero.app.main.company.entity.CompanyNavData
import com.daltero.app.main.company.popup.CompanyAreaChoosePopup
import com.daltero.app.main.company.popup.CompanySortTypePopup
import com.daltero.app.main.material.MaterialFragment
import com.daltero.app.main.material.adapter.MaterialAdapter
import com.daltero.app.main.material.popup.ChooseCategoryPopup
import com.daltero.app.main.strategy.StrategyFragment
import com.daltero.app.main.strategy.adapter.StrategyCategoryAdapter
import com.daltero.app.network.baseWebUrl
import com.daltero.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShopsAndGuidesTest {

    @Before
    fun start() {
        // Clears what earlier tests left behind, stores consent and starts the server.
        consentStored()
    }

    @After
    fun noLocation() {
        // curLocation outlives the test; the first test sets a GPS point that would otherwise
        // change later distance sorts.
        curLocation = null
    }

    /** Consent stored: MainActivity opens on home, which settles on the default city, then the tab is tapped. */
    private inline fun <reified T : Fragment> openTab(id: Int): T {
        (RuntimeEnvironment.getApplication() as App).initSdk()
        // Built without an intent, so main opens on the home tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { curCity?.city?.name == "上海市" }
        main.findViewById<BottomNavigationView>(R.id.bottom_view).findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        // T is reified, so `is T` can pick the tab's fragment.
        return main.supportFragmentManager.fragments.first { it is T } as T
    }

    private inline fun <reified T : View> Fragment.popup(): T {
        val decor = requireActivity().window.decorView as ViewGroup
        // Takes the last matching child, which is the popup added most recently, so reopening a
        // popup type finds the new one.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is T } as T
    }

    private fun View.rows(id: Int) = findViewById<RecyclerView>(id)

    private fun RecyclerView.clickRow(position: Int) {
        // The row has to be laid out before its holder exists; if it is not bound, !! fails the
        // test.
        scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun shopsTabHeaderPagingPopupsLinkAndEmptyState() {
        val tab = openTab<MaterialFragment>(MAIN_MATERIAL)
        val header = (tab.mBinding.recyclerView.adapter as BaseBinderAdapter).data
        // The header holds two rows, navigation then banner.
        waitUntil { header.size == 2 }
        assertEquals(listOf("装修攻略", "上海建材节"), (header[0] as CompanyNavData).apps!!.map { it.name })
        assertEquals(listOf("上海建材"), (header[1] as CompanyBannerData).banners!!.map { it.name })

        // 21 shops in Shanghai: a page of 20, then scrolling to its end loads the last one.
        val shops = tab.mBinding.rvCompany.adapter as MaterialAdapter
        waitUntil { shops.data.size == 20 }
        shops.recyclerView.scrollToPosition(shops.itemCount - 1)
        waitUntil { shops.data.size == 21 }
        // Paging keeps the order: shops 1 through 21.
        assertEquals((1..21).toList(), shops.data.map { it.shopId })

        // The area popup lists 全部 and the city's districts.
        tab.mBinding.tvFilterArea.performClick()
        // Row 2 of the area popup is 徐汇区, which leaves every fourth shop, starting at 1.
        tab.popup<CompanyAreaChoosePopup>().rows(R.id.recycler_view).clickRow(2)
        assertEquals("徐汇区", tab.mBinding.tvFilterArea.text)
        waitUntil { shops.data.map { it.shopId } == listOf(1, 5, 9, 13, 17, 21) }

        // The category popup: a group shows its tags (after 全部<group>), a tag filters by its id.
        tab.mBinding.tvCategory.performClick()
        val category = tab.popup<ChooseCategoryPopup>()
        // Group row 2 lists its tags; tag row 1 is the first real tag, since row 0 chooses the
        // whole group.
        category.rows(R.id.rv_group).clickRow(2)
        category.rows(R.id.rv_tag).clickRow(1)
        assertEquals("马桶", tab.mBinding.tvCategory.text)
        // The area and the tag both apply, leaving shops 9 and 21.
        waitUntil { shops.data.map { it.shopId } == listOf(9, 21) }

        // Nearest first, from where the device is.
        curLocation = AMapLocation("gps").apply { latitude = 31.305; longitude = 121.505 }
        tab.mBinding.tvSortType.performClick()
        tab.popup<CompanySortTypePopup>().rows(R.id.recycler_view).clickRow(1)
        assertEquals("距离最近", tab.mBinding.tvSortType.text)
        // Shop 21 lies at the device point, so it shows 0.0km and comes first.
        waitUntil { shops.data.map { it.shopId } == listOf(21, 9) }
        assertEquals("0.0km", shops.data[0].distance)

        shops.recyclerView.clickRow(0)
        val web = shadowOf(tab.requireActivity()).nextStartedActivity
        // The detail link carries the shop id and the device's longitude and latitude.
        assertEquals("$baseWebUrl#/shop/detail/21?lng=121.505&lat=31.305", web.getStringExtra("web_url"))

        // A group without tags is chosen at once; no shop is in it.
        tab.mBinding.tvCategory.performClick()
        // Group row 3 has no tags, so choosing it closes the popup and filters at once, and the
        // list ends empty.
        tab.popup<ChooseCategoryPopup>().rows(R.id.rv_group).clickRow(3)
        waitUntil { shops.data.isEmpty() && shops.hasEmptyView() }
    }

    @Test
    fun groupChoiceSortAndACityChangeThatClearsOnlyTheArea() {
        val tab = openTab<MaterialFragment>(MAIN_MATERIAL)
        val shops = tab.mBinding.rvCompany.adapter as MaterialAdapter
        fun ids() = shops.data.map { it.shopId }
        waitUntil { shops.data.size == 20 }
        // 全部<group> chooses the whole group.
        tab.mBinding.tvCategory.performClick()
        tab.popup<ChooseCategoryPopup>().run {
            rows(R.id.rv_group).clickRow(2)
            // Tag row 0 chooses the whole group; the label becomes 全部 followed by the group name.
            rows(R.id.rv_tag).clickRow(0)
        }
        assertEquals("全部卫浴洁具", tab.mBinding.tvCategory.text)
        // The group holds every third shop, 3 through 21.
        waitUntil { ids() == listOf(3, 6, 9, 12, 15, 18, 21) }
        tab.mBinding.tvSortType.performClick()
        tab.popup<CompanySortTypePopup>().rows(R.id.recycler_view).clickRow(2)
        // Sort row 2 reorders the same seven shops.
        waitUntil { ids() == listOf(12, 3, 15, 6, 18, 9, 21) }
        tab.mBinding.tvFilterArea.performClick()
        tab.popup<CompanyAreaChoosePopup>().rows(R.id.recycler_view).clickRow(2)
        // The area 徐汇区 narrows the group to 9 and 21.
        waitUntil { ids() == listOf(9, 21) }

        // A new city (here with a district) clears only the area; the header is asked for that district.
        setCurCity("上海市", "上海市", "徐汇区")
        val header = tab.mBinding.recyclerView.adapter as BaseBinderAdapter
        waitUntil { (header.data.lastOrNull() as? CompanyBannerData)?.banners?.map { it.name } == listOf("上海建材", "徐汇建材") }
        // The area label goes back to its placeholder, while the category and sort stay.
        assertEquals("位置", tab.mBinding.tvFilterArea.text)
        // Without the area, the group's seven shops return in the kept sort order.
        waitUntil { ids() == listOf(12, 3, 15, 6, 18, 9, 21) }

        // The popup reopens on the chosen group's tags; 全部分类 drops the category.
        tab.mBinding.tvCategory.performClick()
        val category = tab.popup<ChooseCategoryPopup>()
        // The tag list still holds the chosen group's three rows.
        assertEquals(3, category.rows(R.id.rv_tag).adapter!!.itemCount)
        // Group row 0 is 全部分类, which drops the category but keeps the sort.
        category.rows(R.id.rv_group).clickRow(0)
        assertEquals("全部分类", tab.mBinding.tvCategory.text)
        waitUntil { ids().take(3) == listOf(4, 8, 12) }
    }

    @Test
    fun guidesTabAdsCategoriesMenusAndLinks() {
        val tab = openTab<StrategyFragment>(MAIN_STRATEGY)
        val categories = tab.mBinding.rvCategory.adapter as StrategyCategoryAdapter
        waitUntil { categories.data.size == 4 }
        // The third category carries the city's name.
        assertEquals(listOf("装修准备", "设计选材", "上海施工", "验收入住"), categories.data.map { it.name })
        waitUntil { tab.mViewModel.bannerLiveData.value != null }
        assertEquals(listOf("上海攻略", "全国攻略"), tab.mViewModel.bannerLiveData.value!!.map { it.name })
        // The banner shows once ads have arrived.
        assertEquals(View.VISIBLE, tab.mBinding.banner.visibility)
        // Each category's table row, then its menus: 4 + 2 + 3 + 1 + 2.
        assertEquals(12, tab.mBinding.rvMenu.adapter!!.itemCount)

        tab.mBinding.rvCategory.clickRow(2)
        ShadowLooper.idleMainLooper()
        // Category 2's row sits at 7: category 0 takes its row and 2 menus, category 1 its row and
        // 3.
        assertEquals(7, (tab.mBinding.rvMenu.layoutManager as GridLayoutManager).findFirstVisibleItemPosition())
        // Tapping a category also marks it as selected.
        assertTrue(categories.data[2].isSelected)
        // Scrolling the menus back to the top selects the first category again.
        tab.mBinding.rvMenu.scrollBy(0, -10000)
        ShadowLooper.idleMainLooper()
        assertTrue(categories.data[0].isSelected && !categories.data[2].isSelected)

        // Position 8 is the first menu under category 2's row.
        tab.mBinding.rvMenu.clickRow(8)
        val web = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("$baseWebUrl#/categorydetail/6", web.getStringExtra("web_url"))
    }
}
