/*
 * Loads a paged list of companies and the header and sort options shown above it, all through
 * `mcwApi` flows run on the IO dispatcher and collected in `viewModelScope`. Callers set `sort`
 * and `areaCode` before `load()`, which builds the request from them plus the current location and
 * city. The first `load()` also fetches the sort options while `sortEnumLiveData` is still empty.
 * The header and sort requests drive the same view status as the list. The area picker list is
 * built once from the current city's districts and then cached.
 */
package com.daltero.app.main.company

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.event.SingleLiveEvent
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curCity
import com.daltero.app.location.curLocation
import com.daltero.app.location.entity.District
import com.daltero.app.main.company.entity.CompanyBannerData
import com.daltero.app.main.company.entity.CompanyEntity
import com.daltero.app.main.company.entity.CompanyNavData
import com.daltero.app.main.company.entity.CompanySortEnumEntity
import com.daltero.app.main.company.popup.DistrictChoose
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

class CompanyViewModel : BaseListViewModel<CompanyEntity>() {
    /**
     * Holds the combined header items: a `CompanyNavData` first if there are apps, then a
     * `CompanyBannerData` if there are ads. It may be an empty list.
     */
    val headerData = SingleLiveEvent<List<Any>>()
    val sortEnumLiveData = SingleLiveEvent<List<CompanySortEnumEntity>>()
    /**
     * When null, no "area" parameter is sent, so the list is not filtered by district.
     */
    var areaCode: Int? = null
    var sort = 0
    var mAreaList: MutableList<DistrictChoose>? = null

    override fun load() {
        // The fetch is asynchronous, so a second `load()` before the first response arrives sends
        // the request again.
        if (sortEnumLiveData.value == null) getCompanySortEnum()
        val params = mutableMapOf<String, Any>(
            "page" to page,
            "size" to pageSize,
            "sort" to sort,
        )
        // Coordinates are sent only when a location is known. "city" is set inside this block, so
        // it is sent only when both the location and the city adcode exist.
        curLocation?.let {
            params["lng"] = it.longitude
            params["lat"] = it.latitude

            curCity?.city?.adcode?.let { adcode ->
                params["city"] = adcode.toInt()
            }
        }
        areaCode?.let {
            params["area"] = it
        }
        // Captured before launching so the check uses the page at call time. The loading view
        // shows only for the first page.
        val initLoad = page == 0

        viewModelScope.launch {
            mcwApi.getCompanyList(params).mapBaseResp()
                // the list endpoint returns a plain list, wrap it as a page with an unbounded total
                .map { Paged(it, Long.MAX_VALUE) }
                .flowOn(Dispatchers.IO)
                .onStart { if (initLoad) showLoading() }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)

                    // A refresh failure sets the whole screen to ERROR. A failure on a later page
                    // sets only LIST_LOAD_MORE_ERROR, so rows already loaded stay visible.
                    val ex = ExceptionHandle.handleException(e)
                    if (isRefresh) setViewStatus(ViewStatus.ERROR) else setViewStatus(
                        ViewStatus.LIST_LOAD_MORE_ERROR
                    )
                    commonHandleException(ex)
                }
                .onCompletion { if (viewStatus.value == ViewStatus.LOADING) showContent() }
                .collect {
                    try {
                        // The total here is always Long.MAX_VALUE from the map step above, not a
                        // real count from the server.
                        complete(it?.records, it?.total, it?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val ex = ExceptionHandle.handleException(e)
                        if (isRefresh) setViewStatus(ViewStatus.ERROR) else setViewStatus(
                            ViewStatus.LIST_LOAD_MORE_ERROR
                        )
                        commonHandleException(ex)
                    }
                }
        }
    }

    fun getCompanyHeader() {
        val companyHeader =
            mcwApi.getCompanyHeader(curCity?.city?.name, curCity?.district?.name).mapBaseResp()
        // Sends "0" as the city code when no city adcode is known.
        val adList = mcwApi.getAdvertising("COMPANY", curCity?.city?.adcode?.toString() ?: "0")
            .mapBaseResp()

        // `zip` pairs the first item of each request, so the header is emitted only after both
        // respond. It emits nothing if either one completes empty. A failure in either request
        // goes to the `catch` below.
        companyHeader.zip(
            adList
        ) { m1, m2 ->
            val list = mutableListOf<Any>()
            m1?.let {
                if (!it.apps.isNullOrEmpty()) {
                    // Keeps at most five apps. For example, 8 apps gives `subList(0, 5)`, and 3
                    // apps gives all 3.
                    list += CompanyNavData(it.apps.subList(0, minOf(5, it.apps.size)))
                }
            }
            m2?.let {
                if (it.isNotEmpty()) {
                    list += CompanyBannerData(it)
                }
            }
            list
        }.let {
            viewModelScope.launch {
                it
                    .flowOn(Dispatchers.IO)
                    .onStart { showLoading() }
                    .catch { e ->
                        if (this !is BaseListViewModel<*>) showError()
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)

                        val ex = ExceptionHandle.handleException(e)
                        commonHandleException(ex)
                    }
                    .onCompletion { if (viewStatus.value == ViewStatus.LOADING) showContent() }
                    .collect {
                        try {
                            headerData.value = it
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val ex = ExceptionHandle.handleException(e)
                            commonHandleException(ex)
                        }
                    }
            }
        }
    }

    /**
     * Uses the same loading and content status as the list, so its `onStart` and `onCompletion`
     * can change the screen state while a list load is running.
     */
    private fun getCompanySortEnum() {
        viewModelScope.launch {
            mcwApi.getCompanySortEnum().mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)

                    val ex = ExceptionHandle.handleException(e)
                    commonHandleException(ex)
                }
                .onCompletion { if (viewStatus.value == ViewStatus.LOADING) showContent() }
                .collect {
                    try {
                        sortEnumLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val ex = ExceptionHandle.handleException(e)
                        commonHandleException(ex)
                    }
                }
        }
    }

    fun getAreaList(): MutableList<DistrictChoose> {
        // Returns the same cached mutable instance each time, so selection changes made by the
        // caller persist. The list is not rebuilt if the city changes later, unless `mAreaList` is
        // reset to null.
        if (mAreaList != null) {
            return mAreaList as MutableList<DistrictChoose>
        }
        val areaList = mutableListOf<DistrictChoose>()
        curCity?.city?.districts?.forEach {
            areaList.add(DistrictChoose(it))
        }
        // This default entry has every `District` field null, is preselected, and sits at index 0.
        // For example, a city with 3 districts yields 4 entries. With no current city, the list
        // holds only this entry, and that list is cached too.
        val def = DistrictChoose(District(null, null, null, null, "全部"))
        def.isSelected = true
        areaList.add(0, def)
        mAreaList = areaList
        return mAreaList as MutableList<DistrictChoose>
    }
}
