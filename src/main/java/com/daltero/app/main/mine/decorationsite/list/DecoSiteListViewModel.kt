/*
 * Loads the decoration site list for a screen built on the shared list view model. The API
 * response is unwrapped and wrapped in Paged with Long.MAX_VALUE, then collected in the view model
 * scope while the request runs on the IO dispatcher. A loading state is shown only for page zero.
 * A failure sets an error status or a load-more error status, depending on whether the load is a
 * refresh. Each result is handed to complete with its records, total and size.
 */
package com.daltero.app.main.mine.decorationsite.list

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DecoSiteListViewModel : BaseListViewModel<MyHomeEntity>() {

    override fun load() {
        // The whole list comes in one response, so it is wrapped as a single page
        val flow = mcwApi.getDecoSiteList()
            .mapBaseResp()
            .map { Paged(it, Long.MAX_VALUE) }
        // This is captured before the launch, so the onStart check uses the page number at the
        // time load was called.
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
                    LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
                    val appException = ExceptionHandle.handleException(e)
                    if (isRefresh()) {
                        setViewStatus(ViewStatus.ERROR)
                    } else {
                        setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                    }
                    commonHandleException(appException)
                }
                .onCompletion {
                    // Only a status still at LOADING is switched to content, so an error status
                    // set in catch stays visible.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        // Failures thrown while passing the page to complete are handled here,
                        // because the catch operator only covers exceptions from upstream of it.
                        complete(it.records, it.total, it.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val appException = ExceptionHandle.handleException(e)
                        if (isRefresh()) {
                            setViewStatus(ViewStatus.ERROR)
                        } else {
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        }
                        commonHandleException(appException)
                    }
                }
        }
    }

    override fun isAutoLoad(): Boolean = true
}
