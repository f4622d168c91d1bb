/*
 * Collects the QR-code bitmap flow and publishes each bitmap to MineViewModel's
 * qrcodeImageLiveData. Around that collection it updates loading, error and content state on the
 * given BaseViewModel. The optional context applies only to the flow upstream of the operators
 * chained in run().
 */
package com.daltero.app.main.mine

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * 获取用户二维码
 */
internal class UserQrcodeSubscription(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<Bitmap>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val isShowError: Boolean,
    private val isShowContent: Boolean,
    private val mineViewModel: MineViewModel
) {
    suspend fun run() {
        var subscribe = if (flowOn != null) subscribe.flowOn(flowOn) else subscribe
        subscribe
            .onStart {
                if (showLoading) {
                    viewModel.showLoading()
                }
            }
            .catch { e ->
                if (isShowError && this !is BaseListViewModel<*>) {
                    viewModel.showError()
                }

                // After the optional error display, the exception is printed, logged and converted
                // by ExceptionHandle for the shared handler. Nothing is rethrown, so the flow ends
                // normally.
                e.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                ExceptionHandle.handleException(e).commonHandleException()
            }
            .onCompletion {
                //流正常完成或异常完成时均被调用
                if (isShowContent) {
                    // Content replaces only the loading state; any other status already set is
                    // left unchanged.
                    if (viewModel.viewStatus.value == ViewStatus.LOADING) {
                        viewModel.showContent()
                    }
                }
            }
            .collect {
                //必须最后收集,不然前面都没反应
                try {
                    // Any exception from this assignment is handled locally, so it does not escape
                    // run() or stop collection of later bitmaps.
                    mineViewModel.qrcodeImageLiveData.value = it
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e).commonHandleException()
                }
            }
    }
}
