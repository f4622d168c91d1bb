/*
 * Loads a paged list of material shops and the data the list screen needs around it. load fetches
 * one page using the public filter fields and the current location, then wraps it in Paged and
 * passes it to the base list view model. Along the way it sets loading, error and content states.
 * Sort options and tag groups are fetched by load only while their caches (sortEnumLiveData,
 * mTags) are still empty. The filter fields are read again at each load call, so changes take
 * effect on the next request. getAreaList and getCompanyHeader are called separately for the
 * district picker and the list header.
 */
package com.daltero.app.main.material

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.event.SingleLiveEvent
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curCity
import com.daltero.app.location.curLocation
import com.daltero.app.location.entity.District
import com.daltero.app.main.company.entity.CompanyBannerData
import com.daltero.app.main.company.entity.CompanyNavData
import com.daltero.app.main.company.entity.CompanySortEnumEntity
import com.daltero.app.main.company.popup.DistrictChoose
import com.daltero.app.main.material.entity.MaterialListEntity
import com.daltero.app.main.material.entity.MaterialTagsEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MaterialViewModel : BaseListViewModel<MaterialListEntity>() {
    val sortEnumLiveData = SingleLiveEvent<List<CompanySortEnumEntity>>()
    var mAreaList: MutableList<DistrictChoose>? = null
    val headerData = SingleLiveEvent<List<Any>>()
    var mTags: List<MaterialTagsEntity>? = null
    var sort = 1
    /**
     * When null, load falls back to the current city's adcode instead.
     */
    var city: String? = null
    var district: String? = null
    var categoryId: Long? = null
    var categoryType: Int? = null

    override fun load() {
        if (sortEnumLiveData.value == null) {
            getShopSortEnum()
        }
        // An empty result would trigger a refetch on every load, but the mapping in
        // getMaterialShopTags always prepends an entry, so any non-null response stops further
        // fetches.
        if (mTags.isNullOrEmpty()) {
            getMaterialShopTags()
        }

        // With no known location, 0.0 is sent for both coordinates.
        val lat = curLocation?.latitude ?: 0.0
        val lng = curLocation?.longitude ?: 0.0
        val city = this.city ?: curCity?.city?.adcode?.toString()
        // Captured before launching because page can change before onStart runs, and only the
        // first page shows the full-screen loading state.
        val isFirstPage = page == 0
        viewModelScope.launch {
            mcwApi.getMaterialShopList(
                page,
                pageSize,
                city,
                sort,
                lat,
                lng,
                district,
                categoryId,
                categoryType
            ).mapBaseResp()
                .map { result ->
                    Paged(result?.list, result?.total)
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (isFirstPage)
                        showLoading()
                }
                .catch { e ->
                    // the receiver here is the flow collector, not the view model
                    if (this !is BaseListViewModel<*>)
                        showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n${e}")
                    val exception = ExceptionHandle.handleException(e)
                    // When isRefresh is true a failure replaces the whole list with the error
                    // state; otherwise only the load-more footer reports the failure.
                    if (isRefresh)
                        setViewStatus(ViewStatus.ERROR)
                    else
                        setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                    exception.commonHandleException()
                }.onCompletion {
                    // Leaves ERROR or other states set in catch untouched and only clears a
                    // loading state that is still pending.
                    if (viewStatus.value == ViewStatus.LOADING)
                        showContent()
                }.collect { result ->
                    try {
                        // The Paged built in the map step above carries the records and total into
                        // complete on the base class.
                        complete(result?.records, result?.total, result?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        if (isRefresh)
                            setViewStatus(ViewStatus.ERROR)
                        else
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        exception.commonHandleException()
                    }
                }
        }
    }

    private fun getShopSortEnum() {
        viewModelScope.launch {
            // flowOn moves only the request and mapping to IO; collect runs in viewModelScope,
            // whose default dispatcher is the main thread, so LiveData values can be set directly.
            mcwApi.getShopSortEnum().mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Unlike load, this shows loading regardless of which page is being loaded.
                    showLoading()
                }
                .catch { e ->
                    if (this !is BaseListViewModel<*>)
                        showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n${e}")
                    val exception = ExceptionHandle.handleException(e)
                    exception.commonHandleException()
                }.onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING)
                        showContent()
                }.collect { result ->
                    try {
                        sortEnumLiveData.value = result
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        exception.commonHandleException()
                    }
                }
        }
    }

    /**
     * Built once and cached, so a later change of curCity is not reflected. For a city with three
     * districts the list holds four entries, with the selected "全部" entry first.
     */
    fun getAreaList(): MutableList<DistrictChoose> {
        if (mAreaList == null) {
            mAreaList = mutableListOf<DistrictChoose>().apply {
                curCity?.city?.districts?.forEach { district ->
                    add(DistrictChoose(district))
                }
                add(
                    0, DistrictChoose(District(null, null, null, null, "全部")).apply {
                        isSelected = true
                    })
            }
        }
        return mAreaList!!
    }

    private fun getMaterialShopTags() {
        viewModelScope.launch {
            mcwApi.getMaterialShopTags().mapBaseResp()
                .map {
                    // Each group that has tags gets a leading "全部" tag named after that group, and
                    // groups with null or empty tags are left unchanged. For example, group A with
                    // two tags becomes A with three tags, the first being "全部A".
                    it?.takeIf { it.isNotEmpty() }?.forEach { item ->
                        item.tags?.takeIf { it.isNotEmpty() }
                            ?.add(
                                0,
                                MaterialTagsEntity.Tag(null, "全部${item.group?.name ?: ""}", null)
                            )
                    }
                    // Runs even when the list is empty, so an empty response becomes a one-entry
                    // list with just the "全部分类" group. A null response stays null.
                    it?.add(0, MaterialTagsEntity(MaterialTagsEntity.Group(null, "全部分类"), null))
                    it
                }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    if (this !is BaseListViewModel<*>)
                        showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n${e}")
                    val exception = ExceptionHandle.handleException(e)
                    exception.commonHandleException()
                }.onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING)
                        showContent()
                }.collect { result ->
                    try {
                        mTags = result
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        exception.commonHandleException()
                    }
                }
        }
    }

    /**
     * Uses the names from curCity, not the city and district fields that load sends.
     */
    fun getCompanyHeader() {
        viewModelScope.launch {
            mcwApi.getMaterialShopHeader(
                curCity?.city?.name, curCity?.district?.name
            ).mapBaseResp()
                .map {
                    // Items are added in order: navigation first, then banners, and either is
                    // omitted when empty. With 8 apps and no banners the result is a single
                    // CompanyNavData holding the first 5 apps.
                    mutableListOf<Any>().apply {
                        it?.takeIf { it.apps?.isNotEmpty() == true }?.let {
                            add(CompanyNavData(it.apps?.take(5)))
                        }
                        it?.takeIf { it.banners?.isNotEmpty() == true }?.let {
                            add(CompanyBannerData(it.banners))
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .catch { e ->
                    if (this !is BaseListViewModel<*>)
                        showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n${e}")
                    val exception = ExceptionHandle.handleException(e)
                    exception.commonHandleException()
                }.onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING)
                        showContent()
                }.collect { result ->
                    try {
                        headerData.value = result
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        exception.commonHandleException()
                    }
                }
        }
    }
}
