/*
 * Runs a keyword search for material shops and feeds the results into a paged list. Setting
 * keyword calls refresh(). load() sends the keyword, page, page size and, when a current location
 * exists, its coordinates to the search API. Each response is wrapped in a Paged and its records,
 * total and size are passed to complete(). Failures set either a whole-list error or a load-more
 * error, depending on isRefresh.
 */
package com.daltero.app.main.home.search.material

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.AppException
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curLocation
import com.daltero.app.main.material.entity.MaterialListEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchMaterialViewModel : BaseListViewModel<MaterialListEntity>() {

    /** 搜索关键字 */
    var keyword: String? = null
        set(value) {
            field = value
            refresh()
        }

    override fun load() {
        val key = keyword
        // A null or empty keyword sends no request and shows an empty list instead.
        if (key.isNullOrEmpty()){
            setData(mutableListOf())
            return
        }
        val params = mutableMapOf("keyword" to key, "page" to page, "size" to pageSize)
        // Coordinates are added only when a location is known, so searches also work without one.
        curLocation?.let {
            params["lat"] = it.latitude
            params["lng"] = it.longitude
        }
        // The page is read here, before the coroutine starts, so the check reflects the page this
        // request is for.
        val isFirstPage = page == 0
        viewModelScope.launch {
            mcwApi.searchMaterialShopList(params).mapBaseResp()
                .map { Paged(it?.list, it?.total) }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // only the first page shows the loading view
                    if (isFirstPage) showLoading()
                }
                .catch { e ->
                    // the receiver here is the flow collector, not the view model
                    if (this !is BaseListViewModel<*>) showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    val exception: AppException = ExceptionHandle.handleException(e)
                    // A failed refresh marks the whole list as errored, while a failed later page
                    // only marks the load-more footer.
                    if (isRefresh) {
                        setViewStatus(ViewStatus.ERROR)
                    } else {
                        setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                    }
                    commonHandleException(exception)
                }
                .onCompletion {
                    // onCompletion runs after both success and failure, so it only switches to
                    // content while the status is still LOADING and keeps an ERROR set by catch.
                    if (viewStatus.value == ViewStatus.LOADING) showContent()
                }
                .collect {
                    // The catch operator above only handles upstream errors, so exceptions thrown
                    // by complete() need their own handling here.
                    try {
                        complete(it?.records, it?.total, it?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception: AppException = ExceptionHandle.handleException(e)
                        if (isRefresh) {
                            setViewStatus(ViewStatus.ERROR)
                        } else {
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        }
                        commonHandleException(exception)
                    }
                }
        }
    }

}
