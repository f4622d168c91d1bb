/*
 * Collects a user-info flow for MineViewModel and drives its loading, error and content status
 * around that collection. Each emitted entity is stored with setData, and its avatar and nickname
 * are copied into userKV. Errors raised while producing the flow reach the catch operator, while
 * errors from storing a value are handled inside collect. Both paths go through
 * commonHandleException. Being suspend, the call returns only once the flow completes or fails.
 */
package com.daltero.app.main.mine

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.extension.userKV
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.login.entity.UserInfoEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 初始化数据订阅
 */
suspend fun MineViewModel.initDataSubscribe(
    ctx: CoroutineContext?,
    dataFlow: Flow<UserInfoEntity?>,
    isShowLoading: Boolean,
    isShowError: Boolean,
    isShowContent: Boolean
) {

    // flowOn moves only the upstream emission onto ctx; the operators below and the collect body
    // still run in the caller's context, and a null ctx keeps everything there.
    val flow = if (ctx == null) dataFlow else dataFlow.flowOn(ctx)
    flow.onStart {
        if (isShowLoading) {
            showLoading()
        }
    }.catch {
        // the check is made on the flow collector, not on the view model
        if (isShowError && this !is BaseListViewModel<*>) {
            showError()
        }
        it.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n" + it.message + " \n" + it)
        commonHandleException(ExceptionHandle.handleException(it))
    }.onCompletion {
        // onCompletion runs after both success and failure, but it only replaces a LOADING status,
        // so any other status set earlier is kept.
        if (isShowContent && viewStatus.value == ViewStatus.LOADING) {
            showContent()
        }
    }.collect {
        try {
            setData(it)

            // a null entity stores null for both keys.
            userKV.putString("user_avatar", it?.headPic)
            userKV.putString("nick_name", it?.nickName)
        } catch (e: Exception) {
            e.printStackTrace()
            commonHandleException(ExceptionHandle.handleException(e))
        }
    }
}
