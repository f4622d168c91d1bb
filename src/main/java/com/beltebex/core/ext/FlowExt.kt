/*
 * Provides Flow helpers that switch dispatchers, unwrap BaseResponse results, and collect a flow
 * while driving a BaseView's loading, error and success states. subscribe launches collection in
 * the given scope. onStart shows loading, catch converts upstream failures through
 * ExceptionHandle, and onCompletion shows success unless an error page was shown. Placing
 * mapBaseResp before subscribe turns a failed response into an AppException that reaches that
 * catch.
 */
package com.beltebex.core.ext

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.AppException
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ui.BaseView
import com.beltebex.network.base.BaseResponse
import com.beltebex.network.errorhandler.ExceptionHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 主线程和IO线程下使用flowOn切换
 */
fun <T> Flow<T>.flowOnIO(): Flow<T> = flowOn(Dispatchers.IO)

/**
 * Like flowOnIO, this moves only the upstream operators to the dispatcher; the collector keeps its
 * own context.
 */
fun <T> Flow<T>.flowOnMain(): Flow<T> = flowOn(Dispatchers.Main)


/**
 * 自定义扩展函数，订阅flow并处理相应逻辑
 *
 * @param scope CoroutineScope对象，用于启动协程
 * @param view BaseView对象，用于页面状态展示（加载动画、错误提示、正常页面）
 * @param showLoading Boolean类型，是否显示加载动画，默认为true
 * @param flowOn CoroutineContext类型，表示数据处理的上下文，默认为Dispatchers.IO，为null时不切换
 * @param isShowError Boolean类型，表示在捕获到异常时，是否显示错误页面，默认为true
 * @param isShowContent Boolean类型，表示在数据处理结束时/完成后，是否页面变为ok正常状态，默认为true
 * @param onError 捕获到异常后的处理，返回true时进行统一异常处理，默认为true
 * @param onCompletion 处理完成回调
 * @param action 每个数据项的处理函数
 *
 * @return Job对象
 */
fun <T> Flow<T>.subscribe(
    scope: CoroutineScope,
    view: BaseView,
    showLoading: Boolean = true,
    flowOn: CoroutineContext? = Dispatchers.IO,
    isShowError: Boolean = true,
    isShowContent: Boolean = true,
    onError: (Throwable) -> Boolean = { true },
    onCompletion: () -> Unit = {},
    action: (T) -> Unit
): Job = scope.launch {
    // Passing null leaves the upstream on the scope's own dispatcher.
    val resultFlow = if (flowOn != null) flowOn(flowOn) else this@subscribe
    // catch sets this and onCompletion reads it afterwards, so an error page already shown is not
    // replaced by the success state.
    var errorShown = false
    resultFlow.onStart {
        if (showLoading) view.showLoading()
    }.catch { e ->
        if (isShowError) view.showError()
        errorShown = isShowError
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
        val error = ExceptionHandle.handleException(e)
        // When onError returns false, the shared handling is skipped, but the log and the error
        // page still happen.
        if (onError.invoke(error)) {
            commonHandleException(error)
        }
    }.onCompletion {
        //处理完成
        if (isShowContent && !errorShown) view.showSuccess()
        onCompletion.invoke()
    }.collect {
        // The catch operator above only sees upstream errors, so an exception from action is
        // handled here. Collection then moves on to the next item without showing the error page.
        try {
            action(it)
        }catch (e:Exception){
            e.printStackTrace()
            val error = ExceptionHandle.handleException(e)
            if (onError.invoke(error)) {
                commonHandleException(error)
            }
        }
    }
}

/**
 * 扩展 Flow 操作符，对 BaseResponse 数据进行映射，失败时抛出 AppException
 */
fun <T : BaseResponse<R>, R> Flow<T>.mapBaseResp(): Flow<R> = map {
    // A response that is not a success ends the flow with an AppException carrying its message and
    // code.
    if (!it.isSuccess) {
        throw  AppException(it.responseMsg, it.responseCode)
    }
    // A success without data passes on null; subscribeRespNotNull rejects it.
    @Suppress("UNCHECKED_CAST")
    it.responseData as R
}

/**
 * Both functions compile to static methods taking a Flow, so this one needs a distinct JVM name.
 */
@JvmName("mapBaseRespOf")
fun <T : BaseResponse<R>, R> mapBaseResp(flow: Flow<T>): Flow<R> = flow.mapBaseResp()
