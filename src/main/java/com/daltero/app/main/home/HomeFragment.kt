/*
 * Runs the home screen, which has a list of banner and nav rows, a pull-to-refresh, a paged feed
 * of HomeFlowFragment tabs and a city selector. onInit only wires up the views and clicks.
 * onLazyInitView starts the first load and registers every observer, so data, popups and city
 * changes arrive from then on. Each HomePageTopEntity fills the list and, through dataEvent,
 * rebuilds the pager and tabs. The location label, the lazy cityPicker and the location events all
 * read the shared curCity and curLocation. The picker's locate button runs permissionCheck, then
 * the generated permission wrapper, then startLocation, and the outcome returns to the picker
 * through bus events or locationFailure.
 */
package com.daltero.app.main.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.common.R
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.visible
import com.beltebex.common.utils.showToast
import com.beltebex.common.utils.viewpager.setDefViewPagerTabListener
import com.beltebex.core.event.busObserveAny
import com.beltebex.core.fragment.BaseFragment
import com.king.zxing.CameraScan
import com.lxj.xpopup.XPopup
import com.daltero.app.databinding.FragmentHomeBinding
import com.daltero.app.location.curCity
import com.daltero.app.location.curLocation
import com.daltero.app.location.hotCities
import com.daltero.app.location.setDefaultCity
import com.daltero.app.location.startLocation
import com.daltero.app.main.home.adapter.HomeBannerBinder
import com.daltero.app.main.home.adapter.HomeNavBinder
import com.daltero.app.main.home.entity.HomeBannerData
import com.daltero.app.main.home.entity.HomeNavData
import com.daltero.app.main.home.entity.HomePageTopEntity
import com.daltero.app.main.home.flow.HomeFlowFragment
import com.daltero.app.main.home.popup.HomeIndexPopup
import com.daltero.app.main.home.scancode.ScanCodeActivity
import com.daltero.app.main.home.search.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * Home页面
 */
@RuntimePermissions
class HomeFragment : BaseFragment<HomeViewModel, HomePageTopEntity, FragmentHomeBinding>() {

    /**
     * Each item class is matched to its binder: HomeBannerData rows use HomeBannerBinder, which is
     * given this fragment, and HomeNavData rows use HomeNavBinder.
     */
    private var mAdapter = BaseBinderAdapter().apply {
        addItemBinder(HomeBannerData::class.java, HomeBannerBinder(this@HomeFragment))
        addItemBinder(HomeNavData::class.java, HomeNavBinder())
    }

    /**
     * The mediator is kept so dataEvent can detach the previous one before it attaches a new one
     * on each data delivery.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun FragmentHomeBinding.onInit(savedInstanceState: Bundle?) {
        setToolBar(toolbar)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter
        tabCustomLayout.setDefViewPagerTabListener()

        ivScanCode.setOnClickListener {
            // The scan result comes back in onActivityResult under REQUEST_SCAN_CODE.
            startActivityForResult(Intent(context, ScanCodeActivity::class.java), REQUEST_SCAN_CODE)
        }
        flSearch.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        // The located and history cities are set again on every show, because the lazy cityPicker
        // sets the located city only once, at creation, and never sets history itself.
        locationClick = View.OnClickListener {
            cityPicker.setLocatedCity(curLocation?.let { LocatedCity(it.city, it.province, it.adCode) })
            cityPicker.setHistoryCities(mViewModel.getHistoricalAccess())
            cityPicker.show()
        }

        // If no current city is known, setDefaultCity runs and curCity is read again; if that
        // still gives no name, the label is set to null.
        mBinding.homeTvLocation.text = curCity?.city?.name?.replace("城区", "市") ?: let {
            setDefaultCity()
            curCity?.city?.name?.replace("城区", "市")
        }

        // A pull reloads through initData; the spinner is stopped by hideLoadingView or
        // showSuccess, whichever the load ends in.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.initData()
        }

        //自动拉取弹框
        Looper.myQueue().addIdleHandler {
            // The handler runs once the main queue goes idle, and returning false removes it, so
            // the popup is requested once per onInit.
            mViewModel.getIndexPopup()
            false
        }
    }

    override fun hideLoadingView() {
        // The refresh is finished here as well as in showSuccess, so the spinner stops however the
        // load ends.
        super.hideLoadingView()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun showSuccess() {
        super.showSuccess()
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Loading starts here rather than in onInit, and every observer below is tied to this
     * fragment's lifecycle.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mViewModel.initData()

        mViewModel.homePageTopLiveData.observe(this) {
            // Each emission replaces the whole list.
            mAdapter.setNewInstance(it)
        }

        //首页弹框
        mViewModel.indexPopupLiveData.observe(this) {
            // Every emission opens a new HomeIndexPopup.
            XPopup.Builder(mContext)
                .asCustom(HomeIndexPopup(mContext, it))
                .show()
        }

        //监听定位返回
        LiveEventBus.get("event_location", AMapLocation::class.java)
            .observe(this) {
                // Each AMapLocation posted on event_location is handed to the picker as a
                // LocatedCity, with 132 passed through unchanged.
                cityPicker.locateComplete(LocatedCity(it.city, it.province, it.adCode), 132)
            }
        busObserveAny(event = "event_location_error") {
            // An error event ends the picker's locating the same way a refused permission does.
            locationFailure()
        }
        busObserveAny(event = "event_change_city") {
            // Another screen changed the city, so the data is reloaded and the label is reread
            // from curCity.
            mViewModel.initData()
            //需根据用户选择的城市刷新数据
            mBinding.homeTvLocation.text = curCity?.city?.name?.replace("城区", "市")
        }
    }

    /**
     * The pager and tabs are rebuilt on every data delivery; a null recommendSelectModels gives
     * zero pages.
     */
    override fun dataEvent(data: HomePageTopEntity) {
        super.dataEvent(data)
        // One page on each side of the current one is kept alive.
        mBinding.viewPager2.offscreenPageLimit = 1
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this@HomeFragment) {
            override fun getItemCount() = data.recommendSelectModels?.size ?: 0

            // Each page is built from the recommendId of the model at the same position.
            override fun createFragment(position: Int): Fragment =
                HomeFlowFragment.newInstance(data.recommendSelectModels!![position].recommendId!!)
        }
        // Detaching first stops the old mediator from still driving the tabs and pager once the
        // new one is attached.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            mBinding.tabCustomLayout,
            mBinding.viewPager2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                // Both TextViews share one FrameLayout and the same text: the 17sp dark one is
                // invisible and the 14sp grey one is visible. Invisible views still take layout
                // space, so the tab is always sized for the larger text, and swapping which one
                // shows does not change its width.
                override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                    // A null name gives an empty tab label.
                    val selectedName = data.recommendSelectModels!![i].name ?: ""
                    val selectedFontSize = 17f //敲定选中状态的字号参数 以便计算tab的最大宽度
                    val layout = FrameLayout(mContext)
                    TextView(mContext).apply {
                        id = R.id.tab_selected
                        gravity = Gravity.CENTER
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        setTextColor(0xFF333333.toInt())
                        textSize = selectedFontSize
                        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                            .apply { gravity = Gravity.CENTER }
                        text = selectedName
                        invisible()
                    }.also { layout.addView(it) }
                    TextView(mContext).apply {
                        id = R.id.tab_unselected
                        gravity = Gravity.CENTER
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        setTextColor(0xFF979797.toInt())
                        textSize = 14f
                        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                            .apply { gravity = Gravity.CENTER }
                        text = selectedName
                        visible()
                    }.also { layout.addView(it) }
                    layout.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        .apply { gravity = Gravity.CENTER }
                    tab.customView = layout
                }
            }
        ).also { it.attach() }
    }

    /**
     * The load-state views are placed over the refresh layout.
     */
    override fun loadSirTarget(): SmartRefreshLayout = mBinding.refreshLayout

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, and a null data intent shows nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SCAN_CODE -> {
                    data?.let {
                        showToast("解析结果:${it.getStringExtra(CameraScan.SCAN_RESULT)}")
                    }
                }
            }
        }
    }

    //---------------------------------------------------------------
    // 以下为位置定位
    //---------------------------------------------------------------

    //页面绑定
    private val cityPicker by lazy {
        // Built on first use, which can be a locationClick, a location event or locationFailure;
        // the located city is null if no location is known yet.
        CityPicker.from(this).apply {
            setLocatedCity(curLocation?.let { LocatedCity(it.city, it.province, it.adCode) })
            setHotCities(hotCities)
            setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    data?.run {
                        // A null pick is ignored; otherwise the label is reread from curCity after
                        // saveCity.
                        mViewModel.saveCity(this)
                        mBinding.homeTvLocation.text = curCity?.city?.name?.replace("城区", "市")
                    }
                }

                override fun onLocate() {
                    //这里开始定位
                    permissionCheck()
                }

                override fun onCancel() {
                }

            })
        }
    }

    //检查是否申请过【该权限】
    internal fun permissionCheck() {
        // Without both permissions, a dialog that cannot be dismissed explains first: confirm goes
        // to the generated request and cancel reports failure. With both permissions already held,
        // location starts at once.
        if (!PermissionUtils.hasSelfPermissions(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            XPopup.Builder(this.context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .asConfirm(
                    "还不知道您在哪里",
                    "开启定位权限后，茅草屋将为您提供所在地区的装修家装精彩内容",
                    "暂不开启",
                    "快速开启定位",
                    {
                        // This wrapper is generated from the @NeedsPermission method; it asks for
                        // the permissions if needed and calls startHomeLocation once they are
                        // granted.
                        startHomeLocationWithPermissionCheck()
                    }, {
                        locationFailure()
                    }, false
                )
                .show()
        } else {
            startHomeLocationWithPermissionCheck()
        }
    }

    @NeedsPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Only reached through the generated wrapper while both permissions are held.
     */
    fun startHomeLocation() {
        startLocation()
    }

    @OnShowRationale(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun showRationale(request: PermissionRequest) {
        // The system prompt follows at once, with no extra rationale screen.
        request.proceed()
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Denial ends the picker's locating as a failure.
     */
    fun onCameraDenied() {
        locationFailure()
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Never-ask-again is handled the same way as denial.
     */
    fun onCameraNeverAskAgain() {
        locationFailure()
    }

    private fun locationFailure() {
        // The picker gets a located city with every field null, plus 321 where the success path
        // passes 132.
        cityPicker.locateComplete(LocatedCity(null, null, null), 321)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
