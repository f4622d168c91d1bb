/*
 * Loads one order's detail into the view state, closes an order, and asks for a customer-service
 * consultation, each through an API flow unwrapped by mapBaseResp and run by launchFlow. initData
 * and ticketConsult do nothing until orderNo is set. closeOrder takes its own number but then
 * reloads the detail by the stored orderNo. launchFlow switches the view between loading, error
 * and content states around each call.
 */
package com.daltero.app.main.mine.order.detail

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.utils.showToast
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.order.entity.OrderDetailEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderDetailViewModel : BaseViewModel<OrderDetailEntity>() {
    var orderNo: String? = null

    override fun initData() {
        orderNo ?: return
        mcwApi.getOrderDetail(orderNo!!).mapBaseResp().launchFlow(viewModelScope) {
            setData(it)
        }
    }


    fun closeOrder(orderNo: String?) {
        orderNo ?: return
        mcwApi.closeOrder(orderNo)
            .mapBaseResp()
            .launchFlow(viewModelScope) {
                // The reload uses the stored orderNo, not the argument, so the refreshed detail is
                // whichever order this view model holds.
                initData()
            }
    }

    fun ticketConsult() {
        orderNo ?: return
        mcwApi.ticketConsult(mutableMapOf(
            "source" to orderNo!!,
            "sourceType" to 51,
            "type" to 2
        )).mapBaseResp().launchFlow(viewModelScope){
            // Shown only after the request succeeds.
            showToast("客服会尽快联系您,请保持电话畅通")
        }

    }

    /**
     * Collects the flow on IO with loading, error and content states shown,
     * handing each value to [onData].
     */
    private fun <T> Flow<T>.launchFlow(scope: CoroutineScope, onData: (T) -> Unit) {
        val source = this
        scope.launch {
            // flowOn affects only the upstream, so the API call runs on IO while onStart, catch
            // and collect run on the scope's dispatcher.
            source.flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    // Content is shown only if the status is still LOADING, so a status set by
                    // catch or onData is kept.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    // catch above only sees upstream errors, so failures in onData are handled
                    // here instead of cancelling the coroutine.
                    try {
                        onData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

}
