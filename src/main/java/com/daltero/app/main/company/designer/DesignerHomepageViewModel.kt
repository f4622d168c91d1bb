/*
 * Loads one designer's detail and a paged list of that designer's works, using two separate flows
 * launched in viewModelScope. Setting designerId starts both requests. The detail result goes into
 * designerLiveData, and each works page goes through load() and is handed to the base class's
 * complete(). Both flows show loading at start, report errors through ExceptionHandle and
 * commonHandleException, and switch back to content on completion if the status is still LOADING.
 * load() asserts that designerId is non-null, so the id must be set before any load.
 */
package com.daltero.app.main.company.designer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.company.designer.entity.DesignerEntity
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DesignerHomepageViewModel : BaseListViewModel<HomePageContentsEntity>() {

    /**
     * Every assignment, including one that repeats the same id, fires a detail request and a list
     * refresh. Assigning null skips the detail request but still calls refresh().
     */
    var designerId: Long? = null
        set(value) {
            field = value
            getCompanyDesignerDetail()
            refresh()
        }

    val designerLiveData = MediatorLiveData<DesignerEntity>()

    /**
     * Builds the request from the current page and pageSize. The map step below wraps each
     * returned list in a Paged, so the total handed to complete() is always Long.MAX_VALUE.
     */
    override fun load() {
        val flow = mcwApi.getCompanyDesignerWorksList(
            mutableMapOf(
                "designerId" to designerId!!,
                "page" to page,
                "size" to pageSize,
            )
        ).mapBaseResp()
            // The plain list is wrapped into a single page with an unbounded total
            .map { Paged(it, Long.MAX_VALUE) }
        // Captured before launching so the check uses the page at the time of the request. Only
        // page 0 shows the full loading state.
        val isFirstPage = page == 0

        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    if (isFirstPage) {
                        showLoading()
                    }
                }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    val appException = ExceptionHandle.handleException(e)
                    // isRefresh decides whether the failure puts the whole list into ERROR or only
                    // marks the load-more as failed.
                    if (isRefresh) {
                        setViewStatus(ViewStatus.ERROR)
                    } else {
                        setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                    }
                    commonHandleException(appException)
                }
                .onCompletion {
                    // Content is restored only while the status is still LOADING, so an ERROR
                    // status set in catch is kept.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect { paged ->
                    try {
                        // An exception thrown while complete() handles the page is reported the
                        // same way as a request failure.
                        complete(paged?.records, paged?.total, paged?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val appException = ExceptionHandle.handleException(e)
                        if (isRefresh) {
                            setViewStatus(ViewStatus.ERROR)
                        } else {
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        }
                        commonHandleException(appException)
                    }
                }
        }
    }

    /**
     * Returns early when designerId is null. Its onStart always shows loading, so this request and
     * the first list page both change the same view status.
     */
    private fun getCompanyDesignerDetail() {
        if (designerId == null) return

        val flow = mcwApi.getCompanyDesignerDetail(
            mutableMapOf(
                "designerId" to designerId!!,
            )
        ).mapBaseResp()

        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    val appException = ExceptionHandle.handleException(e)
                    commonHandleException(appException)
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        // flowOn(Dispatchers.IO) moves only the upstream request, so this
                        // collector runs on viewModelScope's main dispatcher, where setting value
                        // directly is allowed.
                        designerLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val appException = ExceptionHandle.handleException(e)
                        commonHandleException(appException)
                    }
                }
        }
    }

}
