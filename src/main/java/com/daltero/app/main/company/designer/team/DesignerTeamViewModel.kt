/*
 * Loads a company's designers page by page into a list view model. Assigning companyId triggers
 * refresh(). load() then requests the current page and size from the API on the IO dispatcher,
 * wraps each result in a Paged and passes it to complete(). The loading state is shown only for
 * page 0. Failures go through handleLoadError, which picks a full-view or load-more error from
 * isRefresh().
 */
package com.daltero.app.main.company.designer.team

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.company.designer.entity.DesignerEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DesignerTeamViewModel : BaseListViewModel<DesignerEntity>() {

    /**
     * Every assignment calls refresh(), including null or an unchanged id.
     */
    var companyId: Long? = null
        set(value) {
            field = value
            //自动刷新
            refresh()
        }

    override fun load() {
        // Without a company id, no request is made.
        val companyId = companyId ?: return
        // Only the first page shows the loading state
        val isFirstPage = page == 0
        val flow = mcwApi.getCompanyDesignerList(mutableMapOf("companyId" to companyId, "page" to page, "size" to pageSize)).mapBaseResp()
            .map {
                // The total is passed as Long.MAX_VALUE instead of a count from the server.
                Paged(it, Long.MAX_VALUE)
            }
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
                    handleLoadError(e)
                }
                .onCompletion {
                    // This runs after success or a caught error. Only a status still at LOADING
                    // becomes content, so an error status set by handleLoadError is kept.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect { paged ->
                    try {
                        // Exceptions thrown while handing the page to complete() take the same
                        // error path as request failures.
                        complete(paged?.records, paged?.total, paged?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleLoadError(e)
                    }
                }
        }
    }

    private fun handleLoadError(e: Throwable) {
        val appException = ExceptionHandle.handleException(e)
        if (isRefresh()) {
            setViewStatus(ViewStatus.ERROR)
        } else {
            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
        }
        commonHandleException(appException)
    }

}
