/*
 * Runs a home-entity flow and drives the view model around it: loading on start, error handling on
 * failure, content on completion, and each value into myHomeLiveData. The upstream moves onto the
 * dispatcher only when one is given, otherwise it runs in the caller's context. The three
 * constructor flags switch the loading, error and content steps on or off.
 */
package com.daltero.app.main.mine

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class MyHomeSubscribe(
  private val viewModel: MineViewModel,
  private val showLoadingDialog: Boolean,
  private val showError: Boolean,
  private val showContent: Boolean,
) {

  suspend fun subscribe(
    dispatcher: CoroutineContext?,
    myHomeFlow: Flow<MyHomeEntity?>,
  ) {
    (dispatcher?.let { myHomeFlow.flowOn(it) } ?: myHomeFlow)
      .onStart { if (showLoadingDialog) viewModel.showLoading() }
      .catch { e ->
        if (showError && this !is BaseListViewModel<*>) viewModel.showError()
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
        ExceptionHandle.handleException(e).also { commonHandleException(it) }
      }
      .onCompletion {
        // Checks for LOADING so content is shown only if nothing has moved the status on since
        // onStart.
        if (showContent && viewModel.viewStatus.value == ViewStatus.LOADING) viewModel.showContent()
      }
      .collect { entity ->
        try {
          // A failing assignment goes to the shared handler instead of cancelling the collection.
          viewModel.myHomeLiveData.value = entity
        } catch (e: Exception) {
          e.printStackTrace()
          ExceptionHandle.handleException(e).also { commonHandleException(it) }
        }
      }
  }
}
