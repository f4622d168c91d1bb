/*
 * Loads per-status order counts for the order screen and publishes them through BaseViewModel's
 * data, which OrderActivity receives in dataEvent. Each initData call launches one request flow
 * inside viewModelScope, so the flow is cancelled together with the view model. Along the way the
 * flow moves the view status through loading and then error or content.
 */
package com.daltero.app.main.mine.order

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderViewModel : BaseViewModel<List<OrderCountEntity>>() {
    override fun initData() {
        val flow = mcwApi.getOrderStatistics().mapBaseResp()
        viewModelScope.launch {
            // flowOn shifts only the upstream request onto the IO dispatcher; the operators below
            // and collect stay on the scope's dispatcher.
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
                    // The failure is logged and handed to the shared handler. The flow then ends
                    // without emitting, so setData is not called and the previous data stays.
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    // Only leave the loading state if nothing else changed it
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    // Exceptions thrown by setData are caught here, because the catch operator
                    // above only sees failures from upstream.
                    try {
                        setData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }
}
