/*
 * Loads the launch-screen advertisement for the current city and either exposes its first banner
 * as view data or tells the screen to move on. initData builds a flow from the advertising API and
 * collects it in viewModelScope, with the request running on the IO dispatcher. Any failure, and
 * an empty or null result, sets nextLiveData to true.
 */
package com.daltero.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curCity
import com.daltero.app.main.entity.BannerEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class LaunchViewModel : BaseViewModel<BannerEntity>() {
    /**
     * Becomes true when there is no banner to show: request failure, empty or null list, or an
     * exception while setting data.
     */
    val nextLiveData = MutableLiveData<Boolean>()
    override fun initData() {
        //LAUNCH	开机页面
        val flow = mcwApi.getAdvertising(
            "LAUNCH",
            curCity?.city?.adcode?.toString()
        ).mapBaseResp()
        viewModelScope.launch {
            // flowOn affects only the upstream request, so catch and collect still run in
            // viewModelScope's main-thread context.
            flow.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e)
                    nextLiveData.value = true
                }
                .onCompletion {
                    // Runs after success or error, and switches to content only if the status is
                    // still LOADING.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect { list ->
                    try {
                        // Without a launch banner, continue straight to the next screen
                        if (!list.isNullOrEmpty()) {
                            // Only the first banner is used; any others in the list are ignored.
                            setData(list.first())
                        } else {
                            nextLiveData.value = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        nextLiveData.value = true
                    }
                }
        }
    }
}
