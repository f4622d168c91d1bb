/*
 * Shows a two-column list of home-page content items, filtered by tag choices and, for the default
 * "DEMO" type, by a picked city. Tag picks from the options list are kept as maps in the view
 * model's tags list. Every change calls refresh(), which reloads through the base list activity
 * and rebuilds the one-line filter summary shown when the app bar collapses. The city row opens a
 * lazily built CityPicker, whose locate button goes through a confirm popup and runtime location
 * permission. The location result comes back through the event_location bus event.
 */
package com.daltero.app.main.home.decorationcase

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.common.getRouterLong
import com.beltebex.common.getRouterString
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.visible
import com.beltebex.core.activity.BaseListActivity
import com.lxj.xpopup.XPopup
import com.daltero.app.R
import com.daltero.app.databinding.ActivityDecorationCaseListBinding
import com.daltero.app.location.curLocation
import com.daltero.app.location.getDistrictsCode2
import com.daltero.app.location.hotCities
import com.daltero.app.location.startLocation
import com.daltero.app.main.home.decorationcase.adapter.DecoCaseOptionAdapter
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.main.home.flow.HomeFlowAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import kotlin.math.abs
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * Intent extra keys, read back in onCreate through getRouterString and getRouterLong.
 */
private const val CONTENT_TYPE = "type"
private const val COMPANY_ID = "companyId"

/**
 * Opens the list for the given content type. "DEMO" keeps the city filter and any other value
 * turns it off in onCreate. This launcher puts no company id extra.
 */
fun startDecoCaseList(context: Context, contentType: String = "DEMO") {
    context.startActivity(Intent(context, DecorationCaseListActivity::class.java).apply {
        putExtra(CONTENT_TYPE, contentType)
    })
}

@RuntimePermissions
class DecorationCaseListActivity :
    BaseListActivity<DecorationCaseListViewModel, HomePageContentsEntity, ActivityDecorationCaseListBinding>() {


    /**
     * Receives a group id and the picked option, which is null or has a null id when the group is
     * cleared. Only the last tag map found for parentId is edited.
     */
    private val optionsAdapter = DecoCaseOptionAdapter { (parentId, item) ->
        // the last tag entry of this group, if any
        val tagMap = mViewModel.tags.findLast {
            it["tagGroupId"] == parentId
        }
        if (tagMap != null) {
            // Picking a real option in a group that already has an entry overwrites its tagId and
            // tagName in place rather than adding a second map.
            if (item?.id != null) {
                tagMap["tagId"] = item.id!!
                if (tagMap.put("tagName", item.name!!) == null) mViewModel.tags.remove(
                    tagMap
                )
            } else {
                // A null option for a group that has an entry removes that group's filter.
                mViewModel.tags.remove(tagMap)
            }
        } else {
            // A group with no entry gets a new map only for a real option. Clearing such a group
            // changes nothing but still refreshes.
            if (item != null && item.id != null) {
                mViewModel.tags.add(
                    mutableMapOf(
                        "tagGroupId" to parentId,
                        "tagId" to item.id!!,
                        "tagName" to item.name!!
                    )
                )
            }
        }
        // Reloads the list and rebuilds the summary text from the updated tags.
        refresh()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_decoration_case_list)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)

        // A company-scoped list never shows the city filter.
        val companyId = getRouterLong(intent, COMPANY_ID)
        if (companyId != null) needLocation = false
        mViewModel.companyId = companyId

        val contentType = getRouterString(intent, CONTENT_TYPE)
        if (contentType != null) {
            mViewModel.contentType = contentType
            // Only "DEMO" keeps the city filter. Any other type switches it off, and a missing
            // type leaves the view model's contentType and the title unchanged.
            mBinding.tvTitle.text = if (contentType == "DEMO") "整装案例" else {
                needLocation = false
                "效果图"
            }
        }



        // 筛选项
        mViewModel.initData()

        // Runs before the picker exists, so with location on the summary starts from whatever
        // homeTvLocation already holds.
        setOptionsText()

        mBinding.rvOptions.layoutManager = LinearLayoutManager(mContext)

        mBinding.rvOptions.adapter = optionsAdapter
        mViewModel.decoCaseOptionsLiveData.observe(this) {
            optionsAdapter.setList(it)
            // Posted so the height is read after the new rows are laid out. It becomes the scroll
            // distance past which the summary shows.
            mBinding.rvOptions.post {
                foldedHeight = mBinding.rvOptions.height.toFloat()
            }
        }

        mBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (foldedHeight == null || foldedHeight == 0f) {
                // Fallback until the options list has been measured: the height of the collapsing
                // layout's first child.
                foldedHeight = mBinding.toolbarLayout.getChildAt(0).height.toFloat()
            }

            // The summary is either fully shown or hidden, never faded. With foldedHeight 300, an
            // offset of -320 gives 320 > 300 and alpha 1, while -280 gives alpha 0.
            mBinding.tvOptions.alpha =
                if (abs(verticalOffset.toFloat()) > foldedHeight!!) 1f else 0f
        })

        mBinding.homeTvLocation.setOnClickListener {
            // Sets the located city and history on every tap, because the lazy picker read
            // curLocation only once, when it was built.
            cityPicker.setLocatedCity(
                curLocation?.let { LocatedCity(it.city, it.province, it.adCode) }
            )
            cityPicker.setHistoryCities(mViewModel.getHistoricalAccess())
            cityPicker.show()
        }

        // Results of startLocation arrive here. Province and city names are resolved to district
        // data in a coroutine, then passed to the picker with status 132.
        LiveEventBus.get("event_location", AMapLocation::class.java).observe(this) { location ->
            scope().launch {
                val city = getDistrictsCode2(location.province, location.city)
                cityPicker.locateComplete(
                    LocatedCity(
                        city.city?.name,
                        city.province?.name,
                        city.city?.adcode?.toString()
                    ),
                    132
                )
            }

        }


    }

    /**
     * Every filter change goes through here, so the collapsed summary matches the current tags and
     * city.
     */
    override fun refresh() {
        super.refresh()
        setOptionsText()
    }

    /**
     * Builds the collapsed-toolbar summary. With location off and no tags it hides the summary.
     * Otherwise tag names are joined with " · ", led by the city text when location is on.
     * Example: tags A and B with no location give " · A · B", trimmed to "A · B". With city X the
     * result is "X · A · B".
     */
    private fun setOptionsText() {
        var optionText = ""


        if (!needLocation) {
            mBinding.llLocation.gone()
            if (mViewModel.tags.isEmpty()) {
                mBinding.tvOptions.text = ""
                mBinding.tvOptions.gone()
                return
            }

            mBinding.tvOptions.visible()

        } else {
            mBinding.llLocation.visible()

            optionText = mBinding.homeTvLocation.text.toString()
        }

        mViewModel.tags.forEach {
            optionText += " · ${it["tagName"]}"
        }
        mBinding.tvOptions.text = optionText.removePrefix(" · ")

    }


    /**
     * Content rows use HomeFlowAdapter in a two-column grid. Loading and paging come from
     * BaseListActivity.
     */
    override fun recyclerViewAdapter() = HomeFlowAdapter()

    override fun recyclerView(): RecyclerView = mBinding.rvContent

    override fun layoutManager(): GridLayoutManager = GridLayoutManager(mContext, 2)


    override fun refreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    /**
     * Collapse threshold in pixels. It is null or 0 until measured.
     */
    private var foldedHeight: Float? = null


    override fun getEmptyViewLayoutId() = R.layout.deco_case_option_empty


    /**
     * True by default. onCreate turns it off for company-scoped lists and for non-"DEMO" types.
     */
    private var needLocation = true

    // 城市列表相关
    val cityPicker: CityPicker by lazy {
        // Built on first use, which is the first tap on the city row. The located city and hot
        // cities are read at that moment.
        CityPicker.from(this@DecorationCaseListActivity)
            .setLocatedCity(
                curLocation?.let { LocatedCity(it.city, it.province, it.adCode) }
            )
            .setShowAllCity(true)
            .setHotCities(
                hotCities
            )
            .setOnPickListener(object : OnPickListener {

                override fun onPick(position: Int, data: City?) {
                    data ?: return
                    // The text is set before refresh() because setOptionsText reads the city name
                    // back from this view.
                    mBinding.homeTvLocation.text = data.name
                    mViewModel.cityCode = data.code
                    refresh()
                    // 保存历史记录
                    mViewModel.saveCity(data)

                }

                // Handles the picker's locate button. Permission is checked before startLocation
                // runs.
                override fun onLocate() {
                    this@DecorationCaseListActivity.permissionCheck()
                }

                override fun onCancel() {}
            })
    }

    fun permissionCheck() {
        // Both coarse and fine location must already be granted to skip the popup.
        if (!PermissionUtils.hasSelfPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Back and outside taps cannot dismiss the popup. Confirm runs the generated
            // permission request, and cancel reports a failed locate to the picker.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .asConfirm(
                    "还不知道您在哪里",
                    "开启定位权限后，安居家将为您提供所在地区的装修家装精彩内容",
                    "暂不开启",
                    "快速开启定位",
                    { startCaseLocationWithPermissionCheck() },
                    { locationFailure() },
                    false
                ).show()
        } else {
            startCaseLocationWithPermissionCheck()
        }
    }

    // report a failed location to the city picker
    private fun locationFailure() {
        // Reports the locate attempt as finished with an all-null city and status 321.
        cityPicker.locateComplete(LocatedCity(null, null, null), 321)
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun startCaseLocation() {
        startLocation()
    }

    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationale(request: PermissionRequest) {
        // The request proceeds at once without a further prompt.
        request.proceed()
    }

    /**
     * Plain denial and never-ask-again both report a failed locate, so the picker receives a
     * result either way.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun onCameraDenied() {
        locationFailure()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun onCameraNeverAskAgain() {
        locationFailure()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher, which calls startCaseLocation,
        // onCameraDenied or onCameraNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }


}
