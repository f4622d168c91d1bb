/*
 * Builds a company list screen with two RecyclerViews: the header one shows banner and navigation
 * items from the view model, and the paged list in rvCompany is driven by the base list class with
 * pull-to-refresh. Two filter buttons open popups anchored to the filter bar, one for sort order
 * and one for area. A choice there updates the view model's sort or areaCode and reloads the list.
 * The filter bar's background fades in as the app bar collapses. A city-change bus event and a
 * manual refresh reset the filters and reload the header.
 */
package com.daltero.app.main.company

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.beltebex.common.extension.getColorInt
import com.beltebex.core.event.busObserveAny
import com.beltebex.core.fragment.BaseListFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.daltero.app.R
import com.daltero.app.databinding.FragmentCompanyBinding
import com.daltero.app.main.company.adapter.CompanyAdapter
import com.daltero.app.main.company.adapter.CompanyBannerBinder
import com.daltero.app.main.company.adapter.CompanyNavBinder
import com.daltero.app.main.company.entity.CompanyBannerData
import com.daltero.app.main.company.entity.CompanyEntity
import com.daltero.app.main.company.entity.CompanyNavData
import com.daltero.app.main.company.popup.CompanyAreaChoosePopup
import com.daltero.app.main.company.popup.CompanySortTypePopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

class CompanyFragment : BaseListFragment<CompanyViewModel, CompanyEntity, FragmentCompanyBinding>() {

    /**
     * Caches the distance over which the filter bar fades in. Null or 0 makes the next offset
     * change measure it again, and a city change sets it back to null so it is measured again.
     */
    private var foldedHeight: Float? = null

    /**
     * setList picks a binder for each header element by its class, so headerData may mix
     * CompanyBannerData and CompanyNavData in any order.
     */
    private val mHeaderAdapter: BaseBinderAdapter =
        BaseBinderAdapter().also {
            it.addItemBinder(
                CompanyBannerData::class.java,
                CompanyBannerBinder(this),
                null
            )
            it.addItemBinder(
                CompanyNavData::class.java,
                CompanyNavBinder(),
                null
            )
        }

    override fun FragmentCompanyBinding.onInit(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(binding.tvTitle)
        // Mutating first gives this view its own drawable state, so the zero alpha does not spread
        // to other users of the same background resource.
        binding.llFilter.background.mutate().alpha = 0

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mHeaderAdapter
        // The header is requested separately from the list refresh, and the headerData observer
        // below fills mHeaderAdapter when it arrives.
        mViewModel.getCompanyHeader()
        // 获取数据
        mViewModel.refresh()

        mViewModel.headerData.observe(this@CompanyFragment, { headerList ->
            mHeaderAdapter.setList(headerList)
        })

        // After a city change, the area filter and the cached area list are dropped, then the list
        // and header reload, and foldedHeight is measured again.
        busObserveAny(this@CompanyFragment, "event_change_city") {
            clearArea(binding)
            refresh()
            mViewModel.getCompanyHeader()
            foldedHeight = null
        }

        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (foldedHeight == null || foldedHeight == 0f) {
                foldedHeight =
                    mBinding.toolbarLayout.getChildAt(0).height.toFloat()
            }
            // Alpha scales with how far the bar has collapsed. For example, with foldedHeight 200
            // and verticalOffset -100, 100 / 200 * 255 = 127.5, which becomes 127.
            binding.llFilter.background.mutate()
                .alpha = (abs(verticalOffset) / foldedHeight!! * 255).toInt()
        })

        // 排序方式
        mViewModel.sortEnumLiveData.observe(this@CompanyFragment) {
            // 需要设置第一个选中
            binding.tvSortType.text =
                if (it.isNullOrEmpty()) "综合排序" else {
                    // Marks the first sort option as selected and shows its description. The
                    // default label is used when the list is empty or the description is null.
                    it.first().apply {
                        isSelected = true
                    }.description ?: "综合排序"
                }
        }

        binding.tvSortType.setOnClickListener {
            // Clicks are ignored until sort options exist, which keeps the non-null assertion used
            // to build the popup valid.
            if (mViewModel.sortEnumLiveData.value.isNullOrEmpty()) return@setOnClickListener
            // The app bar collapses without animation so the popup opens under the filter bar at
            // its final position.
            binding.appbarLayout.setExpanded(false, false)
            XPopup.Builder(mContext)
                .atView(binding.llFilter)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                        // The arrow points up while the popup is open and turns back when it is
                        // dismissed.
                        binding.ivSortTypeArrows.animate().rotation(180f).setDuration(200).start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        binding.ivSortTypeArrows.animate().rotation(0f).setDuration(200).start()
                    }
                })
                .asCustom(CompanySortTypePopup(mContext, mViewModel.sortEnumLiveData.value!!) {
                    val tintColor =
                        getColorInt(R.color.colorPrimary)
                    binding.tvSortType.setTextColor(tintColor)
                    binding.tvSortType.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    binding.ivSortTypeArrows.drawable.mutate().setTint(tintColor)
                    binding.tvSortType.text = it.description
                    // A null code counts as 0. The list reloads only when the code differs: if
                    // sort is already 2, picking code 2 again only restyles the button.
                    val code = it.code ?: 0
                    val codeChanged =
                        code != mViewModel.sort
                    mViewModel.sort = code
                    if (codeChanged) {
                        refresh()
                    }
                })
                .show()
        }

        binding.tvFilterArea.setOnClickListener {
            binding.appbarLayout.setExpanded(false, false)
            XPopup.Builder(mContext)
                .atView(binding.llFilter)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                        binding.ivFilterAreaArrows.animate().rotation(180f).setDuration(200).start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        binding.ivFilterAreaArrows.animate().rotation(0f).setDuration(200).start()
                    }
                })
                .asCustom(CompanyAreaChoosePopup(mContext, mViewModel.getAreaList()) {
                    val tintColor =
                        getColorInt(R.color.colorPrimary)
                    binding.tvFilterArea.setTextColor(tintColor)
                    binding.tvFilterArea.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    binding.tvFilterArea.text = it.district.name
                    binding.ivFilterAreaArrows.drawable.mutate().setTint(tintColor)
                    // Unlike the sort choice, picking an area always refreshes, even when the same
                    // area is chosen again.
                    mViewModel.areaCode = it.district.adcode
                    refresh()
                })
                .show()
        }
    }

    /**
     * Restores the area button's gray, regular-weight default look and its default label, and
     * removes the area filter and the cached area list from the view model.
     */
    private fun clearArea(binding: FragmentCompanyBinding) {
        mViewModel.mAreaList = null
        mViewModel.areaCode = null
        binding.ivFilterAreaArrows.drawable.mutate()
            .setTint(Color.BLACK)
        binding.tvFilterArea.setTextColor(
            getColorInt(R.color.fontGray)
        )
        binding.tvFilterArea.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        binding.tvFilterArea.text = "位置"
    }

    /**
     * Resets sort to the first option. With options coded 3 and 1, sort becomes 3, the first
     * option is marked selected and the other is deselected. With no options, sort becomes 0.
     */
    private fun clearSort(binding: FragmentCompanyBinding) {
        binding.tvSortType.setTextColor(getColorInt(R.color.fontGray))
        binding.ivSortTypeArrows.drawable.mutate()
            .setTint(Color.BLACK)
        binding.tvSortType.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        //重置为第一个
        if (mViewModel.sortEnumLiveData.value.isNullOrEmpty()) {
            binding.tvSortType.text = "综合排序"
            mViewModel.sort = 0
        } else {
            mViewModel.sortEnumLiveData.value!!.forEachIndexed { index, entity ->
                if (index == 0) {
                    mViewModel.sort = entity.code ?: 0
                    binding.tvSortType.text = entity.description ?: "综合排序"
                    entity.isSelected = true
                } else {
                    entity.isSelected = false
                }
            }
        }
    }

    /**
     * The base refresh runs first, then both filters are reset and the header is reloaded.
     */
    override fun manualRefresh(view: View) {
        super.manualRefresh(view)
        clearArea(mBinding)
        clearSort(mBinding)
        mViewModel.getCompanyHeader()
    }

    /**
     * These overrides give the base list class its adapter, list view, refresh layout and
     * empty-state layout.
     */
    override fun recyclerViewAdapter(): CompanyAdapter = CompanyAdapter()

    override fun recyclerView(): RecyclerView = mBinding.rvCompany

    override fun refreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun getEmptyViewLayoutId(): Int? = R.layout.company_list_empty

}
