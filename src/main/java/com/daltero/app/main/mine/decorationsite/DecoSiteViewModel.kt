/*
 * Loads the decoration site for one order into the view model. Assigning orderId triggers
 * initData, which fetches the site through mcwApi on the IO dispatcher. The result is collected in
 * viewModelScope, with status handling like initDataSubscribe when every flag is true but without
 * the KV writes.
 */
package com.daltero.app.main.mine.decorationsite

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DecoSiteViewModel : BaseViewModel<DecorationSiteEntity>() {

    /**
     * every assignment reloads, even when the value is unchanged; assigning null does nothing.
     * Each load starts a new coroutine, and earlier ones keep running.
     */
    var orderId: Long? = null
        set(value) {
            field = value
            initData()
        }

    override fun initData() {
        // this guard is what makes the !! below hold at the moment the request is built.
        if (orderId == null) return
        val dataFlow = mcwApi.getDecorationSite(orderId!!).mapBaseResp()
        // viewModelScope cancels this collection once the view model is cleared.
        viewModelScope.launch {
            dataFlow.flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }.catch {
                    // the check is made on the flow collector, not on the view model
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it.message + " \n" + it)
                    commonHandleException(ExceptionHandle.handleException(it))
                }.onCompletion {
                    // a status other than LOADING, such as one set during catch, is left in place.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }.collect {
                    // errors thrown by setData are caught here, because the catch operator only
                    // handles errors from the flow upstream.
                    try {
                        setData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }
}
