/*
 * Shows a pull-to-refresh list of materials under a collapsing header and a filter bar for sort,
 * area and category. onInit sets up the header list on binding.recyclerView, starts loading the
 * header and the first page, and fills the sort label from the first sort option. Each filter tap
 * collapses the app bar and opens a popup anchored at llFilter. A pick highlights that filter,
 * writes the choice into the view model and reloads. A city-change event resets only the area
 * filter, while manualRefresh resets all three filters; the items themselves go into rvCompany
 * through the base-class hooks at the end.
 */
package com.daltero.app.main.material

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.Typeface.create
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.beltebex.common.extension.getColorInt
import com.beltebex.core.event.busObserveAny
import com.beltebex.core.fragment.BaseListFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.daltero.app.R
import com.daltero.app.databinding.FragmentMaterialBinding
import com.daltero.app.main.company.adapter.CompanyBannerBinder
import com.daltero.app.main.company.adapter.CompanyNavBinder
import com.daltero.app.main.company.entity.CompanyBannerData
import com.daltero.app.main.company.entity.CompanyNavData
import com.daltero.app.main.company.popup.CompanyAreaChoosePopup
import com.daltero.app.main.company.popup.CompanySortTypePopup
import com.daltero.app.main.material.adapter.MaterialAdapter
import com.daltero.app.main.material.entity.MaterialListEntity
import com.daltero.app.main.material.popup.ChooseCategoryPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

class MaterialFragment : BaseListFragment<MaterialViewModel, MaterialListEntity, FragmentMaterialBinding>() {

    /**
     * Chooses a binder by item class: CompanyBannerData goes to the banner binder and
     * CompanyNavData to the nav binder. headerData replaces its whole list on every emission.
     */
    private val mHeaderAdapter = BaseBinderAdapter().apply {
        addItemBinder(CompanyBannerData::class.java, CompanyBannerBinder(this@MaterialFragment))
        addItemBinder(CompanyNavData::class.java, CompanyNavBinder())
    }

    /**
     * Measured height of toolbarLayout's first child, used as the divisor for the filter bar
     * alpha. A value of null or 0 makes the next offset change measure it again. It is cleared
     * after a city change so the height is read again once the new header loads.
     */
    private var foldedHeight: Float? = null

    override fun FragmentMaterialBinding.onInit(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(binding.tvTitle)
        // mutate() keeps the alpha change on this view's own drawable. Starting at 0 makes the bar
        // transparent while the app bar is fully expanded.
        binding.llFilter.background.mutate().alpha = 0
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mHeaderAdapter
        }
        mViewModel.getCompanyHeader()

        mViewModel.refresh()

        mViewModel.headerData.observe(this@MaterialFragment) {
            mHeaderAdapter.setList(it)
        }

        // Only the area filter is reset here; the category and sort choices carry over to the list
        // for the new city.
        busObserveAny("event_change_city") {
            clearArea(binding)
            refresh()
            mViewModel.getCompanyHeader()
            foldedHeight = null
        }

        binding.appbarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val position = if (foldedHeight == null || foldedHeight == 0f) {
                // apply stores the measured height in foldedHeight and also yields it as position.
                mBinding.toolbarLayout.getChildAt(0).height.toFloat().apply {
                    foldedHeight = this
                }
            } else {
                foldedHeight
            }
            // Scales the collapse distance to 0..255. For example, a height of 300 and an offset
            // of -150 give 150 / 300 * 255 = 127.5, which truncates to 127.
            val alpha = (abs(verticalOffset) / position!! * 255).toInt()
            binding.llFilter.background.mutate().alpha = alpha
        }

        // 排序
        mViewModel.sortEnumLiveData.observe(this@MaterialFragment) { list ->
            binding.tvSortType.text =list?.firstOrNull()?.apply { isSelected = true }?.description ?: "综合排序"
        }


        binding.tvSortType.setOnClickListener {
            // The popup is built from the current sort options with !!, so a tap before they load
            // does nothing.
            if (mViewModel.sortEnumLiveData.value.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Collapses the app bar without animation, so llFilter sits in its collapsed place
            // before the popup is placed against it.
            binding.appbarLayout.setExpanded(false, false)
            XPopup.Builder(mContext)
                .atView(mBinding.llFilter)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView) {
                        super.beforeShow(popupView)
                        // The arrow points up while the popup is open and turns back on dismiss.
                        // The area and category popups follow the same pattern.
                        binding.ivSortTypeArrows.animate().rotation(180f).setDuration(200).start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                        super.beforeDismiss(popupView)
                        binding.ivSortTypeArrows.animate().rotation(0f).setDuration(200).start()
                    }
                })
                .asCustom(CompanySortTypePopup(mContext, mViewModel.sortEnumLiveData.value!!) { item ->
                    val color = getColorInt(R.color.colorPrimary)
                    // Primary color and a medium typeface mark a chosen filter. The clear*
                    // functions below restore the gray text, black arrow and plain typeface.
                    binding.run {
                        tvSortType.setTextColor(color)
                        tvSortType.typeface = create("sans-serif-medium", Typeface.NORMAL)
                        tvSortType.text = item.description
                        ivSortTypeArrows.drawable.mutate().setTint(color)
                    }
                    // A null code becomes 0 here, while clearSort falls back to 1. Picking the
                    // sort already in effect does not reload the list.
                    val sort = item.code ?: 0
                    val isChanged = sort != mViewModel.sort
                    mViewModel.sort = sort
                    if (isChanged) {
                        refresh()
                    }
                }).show()
        }

        // 地址
        binding.tvFilterArea.setOnClickListener {
            binding.appbarLayout.setExpanded(false, false)
            XPopup.Builder(mContext)
                .atView(mBinding.llFilter)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView) {
                        super.beforeShow(popupView)
                        binding.ivFilterAreaArrows.animate().rotation(180f).setDuration(200).start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        binding.ivFilterAreaArrows.animate().rotation(0f).setDuration(200).start()
                    }
                })
                .asCustom(
                    CompanyAreaChoosePopup(mContext, mViewModel.getAreaList()) { item ->
                        val color = getColorInt(R.color.colorPrimary)
                        binding.run {
                            tvFilterArea.setTextColor(color)
                            tvFilterArea.typeface = create("sans-serif-medium", Typeface.NORMAL)
                            tvFilterArea.text = item.district.name
                            ivFilterAreaArrows.drawable.mutate().setTint(color)
                        }
                        // district becomes null when the chosen district has no adcode. The list
                        // reloads on every pick, even when the same area is chosen again.
                        mViewModel.district = item.district.adcode?.toString()
                        refresh()
                    }
                ).show()
        }

        // 分类
        binding.tvCategory.setOnClickListener {
            // Uses the same guard as the sort filter: no tags means no popup, because mTags is
            // passed with !!.
            if (mViewModel.mTags.isNullOrEmpty()) {
                return@setOnClickListener
            }
            binding.appbarLayout.setExpanded(false, false)
            XPopup.Builder(mContext)
                .atView(mBinding.llFilter)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView) {
                        super.beforeShow(popupView)
                        binding.ivCategoryArrows.animate().rotation(180f).setDuration(200).start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                        super.beforeDismiss(popupView)
                        binding.ivCategoryArrows.animate().rotation(0f).setDuration(200).start()
                    }
                })
                .asCustom(
                    ChooseCategoryPopup(mContext, mViewModel.mTags!!) { categoryId, categoryType, category ->
                        val color = getColorInt(R.color.colorPrimary)
                        binding.run {
                            tvCategory.setTextColor(color)
                            tvCategory.typeface = create("sans-serif-medium", Typeface.NORMAL)
                            tvCategory.text = category
                            ivCategoryArrows.drawable.mutate().setTint(color)
                        }
                        // Both values are set before refresh() so that the reload uses the new
                        // category.
                        mViewModel.categoryId = categoryId
                        mViewModel.categoryType = categoryType
                        refresh()
                    }
                ).show()
        }
    }

    /**
     * Clears the category filter and the isSelected flags on every top-level tag and its nested
     * tags. The category popup then opens with nothing selected, and the label goes back to its
     * default look and text.
     */
    private fun clearCategory(binding: FragmentMaterialBinding) {
        mViewModel.categoryId = null
        mViewModel.categoryType = null
        mViewModel.mTags?.forEach {
            it.isSelected = false
            it.tags?.forEach {
                it.isSelected = false
            }
        }
        binding.run {
            ivCategoryArrows.drawable.mutate().setTint(Color.BLACK)
            tvCategory.setTextColor(getColorInt(R.color.fontGray))
            tvCategory.typeface = create("sans-serif", Typeface.NORMAL)
            tvCategory.text = "全部分类"
        }
    }

    /**
     * Nulls both the area list and the selected district, so getAreaList() gets no old list from
     * this fragment.
     */
    private fun clearArea(binding: FragmentMaterialBinding) {

        mViewModel.mAreaList = null
        mViewModel.district = null
        binding.run {
            ivFilterAreaArrows.drawable.mutate().setTint(Color.BLACK)
            tvFilterArea.setTextColor(getColorInt(R.color.fontGray))
            tvFilterArea.typeface = create("sans-serif", Typeface.NORMAL)
            tvFilterArea.text = "位置"
        }
    }

    /**
     * Brings the sort back to the first option: index 0 is marked selected and its code (or 1)
     * becomes mViewModel.sort, and all other options are deselected. With no options loaded, the
     * sort falls back to 1 with the default label.
     */
    private fun clearSort(binding: FragmentMaterialBinding) {
        binding.tvSortType.setTextColor(getColorInt(R.color.fontGray))
        binding.ivSortTypeArrows.drawable.mutate().setTint(Color.BLACK)
        binding.tvSortType.typeface = create("sans-serif", Typeface.NORMAL)
        // The null-or-empty check and the ?. call both read sortEnumLiveData.value, which is the
        // list the sort popup receives.
        if (!mViewModel.sortEnumLiveData.value.isNullOrEmpty()) {
            mViewModel.sortEnumLiveData.value?.forEachIndexed { index, response ->
                if (index == 0) {
                    mViewModel.sort = response.code ?: 1
                    binding.tvSortType.text = response.description ?: "综合排序"
                    response.isSelected = true
                } else {
                    response.isSelected = false
                }
            }
        } else {
            binding.tvSortType.text = "综合排序"
            mViewModel.sort = 1
        }
    }

    /**
     * Runs the base refresh, then resets every filter and reloads the header. This is the only
     * place that resets category and sort together with area.
     */
    override fun manualRefresh(view: View) {
        super.manualRefresh(view)
        clearArea(mBinding)
        clearCategory(mBinding)
        clearSort(mBinding)
        mViewModel.getCompanyHeader()
    }

    /**
     * The base list class feeds MaterialListEntity pages into this adapter on rvCompany, which is
     * separate from the header list on recyclerView.
     */
    override fun recyclerViewAdapter() = MaterialAdapter()

    override fun recyclerView(): RecyclerView = mBinding.rvCompany

    override fun refreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    /**
     * Layout shown when a load returns no items.
     */
    override fun getEmptyViewLayoutId() = R.layout.company_list_empty
}
