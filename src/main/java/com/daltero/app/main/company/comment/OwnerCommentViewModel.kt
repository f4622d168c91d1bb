/*
 * Loads a company's owner comments page by page into the list state kept by BaseListViewModel.
 * Each filter setter stores its value and then calls refresh(). load builds a request from the
 * paging fields and the filters. It maps the response into Paged and runs the request on the IO
 * dispatcher. Failures are routed to an error view status and commonHandleException, while results
 * go to complete.
 */
package com.daltero.app.main.company.comment

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OwnerCommentViewModel : BaseListViewModel<OwnerCommentEntity>() {

    var sort: Int? = null
        set(value) {
            field = value
            // refresh() runs on every assignment, even when the value is unchanged.
            refresh()
        }

    var type: String? = null
        set(value) {
            field = value
            refresh()
        }

    var companyId: Long? = null
        set(value) {
            field = value
            refresh()
        }

    override fun load() {
        // While companyId is null no request is made, so sort or type assigned before it load
        // nothing.
        companyId?.let {
            // page and pageSize come from the base class; a null sort or type is still put in the
            // map, as a null value.
            val flow = mcwApi.getCompanyOwnerComment(
                mutableMapOf(
                    "page" to page,
                    "size" to pageSize,
                    "companyId" to companyId,
                    "sort" to sort,
                    "type" to type
                )
            )
                .mapBaseResp()
                .map {
                    // A null body becomes a Paged with null records and total.
                    Paged(records = it?.list, total = it?.total)
                }
            // Only the first page shows the loading state
            val isShowLoading = page == 0
            viewModelScope.launch {
                // flowOn moves the request and the mapping above to IO, while collect runs in
                // viewModelScope's context.
                flow.flowOn(Dispatchers.IO)
                    .onStart {
                        if (isShowLoading) {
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
                        // A refresh failure sets ERROR; a failure on a later page sets
                        // LIST_LOAD_MORE_ERROR instead.
                        if (isRefresh) {
                            setViewStatus(ViewStatus.ERROR)
                        } else {
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        }
                        commonHandleException(appException)
                    }
                    .onCompletion {
                        // This runs after success, error or cancellation, and only a status still
                        // at LOADING is switched to content, so an error status set in catch is
                        // kept.
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    .collect {
                        try {
                            // Errors thrown while handing records, total and size to complete get
                            // the same status handling as request errors.
                            complete(
                                it?.records,
                                it?.total,
                                it?.size
                            )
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
    }
}
