/*
 * Loads the data behind the "mine" screen (user info, a QR code bitmap, order counts and a home
 * entry) from mcwApi and publishes each result through LiveData. Each loader launches in
 * viewModelScope, runs the request and mapBaseResp upstream of flowOn(Dispatchers.IO), and sets
 * its LiveData in collect. The flows below all drive the same inherited viewStatus, so overlapping
 * calls share one loading, error or content state.
 */
package com.daltero.app.main.mine

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.login.entity.UserInfoEntity
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel<UserInfoEntity>() {

    // 我的二维码
    val qrcodeImageLiveData = MutableLiveData<Bitmap>()

    // 我的家
    val myHomeLiveData = MutableLiveData<MyHomeEntity>()

    // 订单数量列表
    val orderCountLiveData = MutableLiveData<List<OrderCountEntity>>()

    /**
     * 获取用户信息
     */
    override fun initData() {
        // The helper also keeps the avatar and nickname that MyQrCodeActivity shows.
        viewModelScope.launch {
            // Unlike the loaders below, state handling and delivery are left to the inherited
            // initDataSubscribe.
            initDataSubscribe(Dispatchers.IO, mcwApi.getUserInfo().mapBaseResp(), false, true, true)
        }
    }

    /**
     * 获取个人二维码
     */
    fun getUserQrcode() {
        viewModelScope.launch {
            // flowOn moves only the operators above it, so the request runs on IO while onStart,
            // catch and collect stay on the scope's main dispatcher, where LiveData.value may be
            // set.
            UserQrcodeMappedFlow(mcwApi.getUserQrcode().mapBaseResp())
                .flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .catch { e: Throwable ->
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    // The flow then completes without emitting, so qrcodeImageLiveData keeps its
                    // previous bitmap.
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    // onCompletion runs after catch, so this check keeps an error state set there;
                    // content is shown only if the status is still loading.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        // setValue notifies observers synchronously, and catch only covers
                        // upstream operators, so an observer's exception is handled here instead
                        // of cancelling the coroutine.
                        qrcodeImageLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

    /**
     * 获取订单统计数量
     */
    fun getOrderStatistics() {
        viewModelScope.launch {
            mcwApi.getOrderStatistics()
                .mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .catch { e: Throwable ->
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        orderCountLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

    /**
     * 获取我的家
     */
    fun getMyHome() {
        viewModelScope.launch {
            // With no onStart, this call never sets loading itself.
            mcwApi.getMyHomeList()
                .mapBaseResp()
                .flowOn(Dispatchers.IO)
                .catch { e: Throwable ->
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        // Only the first home is published; an empty list sets the LiveData to
                        // null.
                        myHomeLiveData.value = it.firstOrNull()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

    /**
     * 获取装修工地与我的家
     */
    fun getMyHomeAndDecoSite() {
        // Loading display is off and error display is on, so this call can show an error screen
        // but not a loading one.
        viewModelScope.launch {
            // flatMapConcat finishes each inner myHomeFlow before taking the next site result, so
            // homes arrive in site order.
            mcwApi.getDecoSiteList()
                .mapBaseResp()
                .flatMapConcat { myHomeFlow(it) }
                .flowOn(Dispatchers.IO)
                .onStart(myHomeAndDecoSiteOnStart(false, this@MineViewModel))
                .catch(myHomeAndDecoSiteOnError(true, this@MineViewModel))
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        myHomeLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }
}
