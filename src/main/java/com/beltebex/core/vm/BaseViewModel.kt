/*
 * Keeps a screen's data, view status, text messages and error prompt as observable streams, and
 * turns a Flow into a launched job that drives that status. Each subscribe helper runs in
 * viewModelScope, sets LOADING when the flow starts and ERROR when it fails, and sets SUCCESS on
 * completion only if the status is still LOADING. Errors from the flow or from the action pass
 * through ExceptionHandle and then, if onError allows, commonHandleException. As a lifecycle
 * observer, onCreate chooses between a first load and a restore, and onResume completes that
 * restore, so ON_CREATE must come before ON_RESUME for a restore to be replayed.
 */
package com.beltebex.core.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.event.SingleLiveEvent
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.rx.CoroutinesLifecycle
import com.beltebex.network.base.BaseResponse
import com.beltebex.network.errorhandler.ExceptionHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 描述：基础viewModel
 */

abstract class BaseViewModel<D> : ViewModel(), LifecycleEventObserver, CoroutinesLifecycle {

    /**
     * Set by onCreate and cleared by onResume after the replay, so subclasses can read it between
     * those two events to tell a restore from a first start.
     */
    protected var isReset = false

    /**
     * Each stream keeps its mutable event private and exposes a read-only LiveData, so values only
     * enter through the setters below.
     */
    private val _data = SingleLiveEvent<D>()
    val data: LiveData<D> = _data

    /**
     * The last value is also read back: the helpers' onCompletion compares it with LOADING, and
     * onResume re-sends it.
     */
    private val _viewStatus = SingleLiveEvent<ViewStatus>()
    val viewStatus: LiveData<ViewStatus> = _viewStatus

    private val _showMessage = SingleLiveEvent<String>()
    val showMessage: LiveData<String> = _showMessage

    /**
     * Prompt for the error view, written by showError just before the ERROR status.
     */
    private val _loadSirMsg = SingleLiveEvent<String>()
    val loadSirMsg: LiveData<String> = _loadSirMsg

    /**
     * Cancels viewModelScope, so any job still running from the subscribe helpers stops when the
     * view model is cleared.
     */
    override fun onCleared() {
        unSubscribe()
    }

    abstract fun initData()

    open fun retry() {
        // LOADING is set before initData starts, so an answer that comes at once is not covered
        // by it; the status stays LOADING if initData sets none of its own.
        showLoading()
        initData()
    }

    fun showLoading() {
        setViewStatus(ViewStatus.LOADING)
    }

    fun showContent() {
        setViewStatus(ViewStatus.SUCCESS)
    }

    /**
     * The prompt is stored before ERROR is set, so loadSirMsg already holds the text when the
     * status arrives; a null prompt replaces the earlier one with null.
     */
    open fun showError(prompt: String? = null) {
        setLoadSirMsg(prompt)
        setViewStatus(ViewStatus.ERROR)
    }

    /**
     * Like the other setters this assigns value, so it must be called on the main thread.
     */
    fun showMessage(msg: String?) {
        _showMessage.value = msg
    }

    /**
     * Defaults to false, so initData runs at ON_CREATE only in subclasses that override this;
     * otherwise loading starts from retry or from the subclass's own calls.
     */
    protected open fun isAutoLoad(): Boolean = false

    protected fun setLoadSirMsg(prompt: String?) {
        _loadSirMsg.value = prompt
    }

    /**
     * Uses the same status stream, so it also replaces the last status that onResume would
     * re-send.
     */
    fun finishActivity() {
        setViewStatus(ViewStatus.FINISH_ACTIVITY)
    }

    /**
     * Null is stored as is, and onCreate then treats the view model as having nothing to restore.
     */
    fun setData(data: D?) {
        _data.value = data
    }

    /**
     * postValue may be called from any thread but hands the value to the main thread later, while
     * the default path sets it at once and, as LiveData requires, must run on the main thread.
     */
    fun setViewStatus(viewStatus: ViewStatus?, isPost: Boolean = false) {
        if (isPost) {
            _viewStatus.postValue(viewStatus)
        } else {
            _viewStatus.value = viewStatus
        }
    }

    /**
     * Lets CoroutinesLifecycle users launch in the same scope that unSubscribe cancels.
     */
    override fun scope(): CoroutineScope {
        return viewModelScope
    }

    override fun unSubscribe() {
        viewModelScope.cancel()
    }

    /**
     * Maps each lifecycle event one to one onto an open hook, so subclasses override the hook
     * rather than this method; of the hooks, only onCreate and onResume have behaviour here.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            Lifecycle.Event.ON_ANY -> onAny()
        }
    }

    /**
     * False until the first ON_CREATE, which lets onCreate tell the view's first creation from a
     * later one seen by the same view model.
     */
    private var created = false

    /**
     * Example: at the first ON_CREATE, created is false, so isReset is false and initData runs if
     * isAutoLoad is true. At a later ON_CREATE with data set, isReset is true, initData is skipped
     * and onResume replays. If data is still null then, the load runs again as on the first start.
     */
    open fun onCreate() {
        // Data already held at a later ON_CREATE means this ViewModel outlived its previous view,
        // so the first load is skipped and the stored values are re-sent on resume instead. At the
        // first one, data can only be an answer that came within the view's own onCreate.
        isReset = created && _data.value != null
        created = true
        if (!isReset) {
            if (isAutoLoad()) {
                initData()
            }
        }
    }

    /**
     * Empty hooks for subclasses; ON_ANY is forwarded like the other events.
     */
    open fun onAny() {

    }

    open fun onStart() {
    }

    /**
     * The replay runs once, because the flag is cleared here and later resumes do nothing; an
     * override must call super to keep it.
     */
    open fun onResume() {
        if (isReset) {
            // 重建后加载保存的数据
            setData(_data.value)
            // A view model that never set a status has none to re-send.
            _viewStatus.value?.let { setViewStatus(it) }
            isReset = false
        }
    }

    open fun onPause() {

    }

    open fun onStop() {

    }

    open fun onDestroy() {

    }

    /**
     * Unwraps a BaseResponse flow through mapBaseResp and hands each unwrapped value to action.
     * Upstream of flowOn runs on Dispatchers.IO, while the status steps and action run in
     * viewModelScope. No Job is returned, so the work stops only when the view model is cleared.
     * onError defaults to true, so commonHandleException runs after it.
     */
    fun <T : BaseResponse<R>, R> Flow<T>.subscribeResp(
        showLoading: Boolean = true,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { true },
        onCompletion: () -> Unit = {},
        action: (R) -> Unit,
    ) {
        val resp = mapBaseResp()
        viewModelScope.launch {
            resp.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        showLoading()
                    }
                }
                .catch { throwable ->
                    if (isShowError) {
                        if (this !is BaseListViewModel<*>) {
                            showError()
                        }
                    }
                    // After a caught upstream error the flow ends without rethrowing, so
                    // onCompletion still runs next, and an ERROR status set here is no longer
                    // LOADING and is kept.
                    throwable.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + throwable.message + " \n" + throwable)
                    // ExceptionHandle converts the raw throwable, and onError's return value
                    // decides whether commonHandleException also handles it; return false to
                    // handle it fully in onError.
                    val exception = ExceptionHandle.handleException(throwable)
                    if (onError(exception)) {
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    if (isShowContent) {
                        // Only a status still at LOADING is replaced, so an ERROR from catch, or
                        // any status the action set itself, is kept. This block also runs when the
                        // job is cancelled.
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    onCompletion()
                }
                .collect { baseResp ->
                    try {
                        // Errors thrown by action happen downstream of catch, so this try is what
                        // keeps them from failing the job; they go through onError, but the status
                        // is not set to ERROR.
                        action(baseResp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        if (onError(exception)) {
                            commonHandleException(exception)
                        }
                    }
                }
        }
    }

    /**
     * Same steps as subscribeResp, except that action gets a non-null value: a null item makes the
     * !! throw, and that NullPointerException takes the action-error path, through onError,
     * without an ERROR status.
     */
    fun <T : BaseResponse<R>, R> Flow<T>.subscribeRespNotNull(
        showLoading: Boolean = true,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { true },
        onCompletion: () -> Unit = {},
        action: (R) -> Unit,
    ) {
        val resp = mapBaseResp()
        viewModelScope.launch {
            resp.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        showLoading()
                    }
                }
                .catch { throwable ->
                    if (isShowError) {
                        if (this !is BaseListViewModel<*>) {
                            showError()
                        }
                    }
                    throwable.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + throwable.message + " \n" + throwable)
                    val exception = ExceptionHandle.handleException(throwable)
                    if (onError(exception)) {
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    if (isShowContent) {
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    onCompletion()
                }
                .collect { baseResp ->
                    try {
                        action(baseResp!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        if (onError(exception)) {
                            commonHandleException(exception)
                        }
                    }
                }
        }
    }

    /**
     * Takes any flow, with no unwrapping and no flowOn, so upstream runs in viewModelScope's own
     * context. It returns the Job so the caller can cancel it, and onError defaults to false, so
     * commonHandleException is skipped unless onError returns true.
     */
    fun <T> Flow<T>.subscribeLaunch(
        showLoading: Boolean = true,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { false },
        onCompletion: () -> Unit = {},
        action: (T) -> Unit,
    ): Job {
        return viewModelScope.launch {
            // Resolves to the receiver flow of subscribeLaunch, not the launch scope, and runs
            // before the first upstream value.
            onStart {
                if (showLoading) {
                    showLoading()
                }
            }
                .catch { throwable ->
                    if (isShowError) {
                        if (this !is BaseListViewModel<*>) {
                            showError()
                        }
                    }
                    throwable.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + throwable.message + " \n" + throwable)
                    val exception = ExceptionHandle.handleException(throwable)
                    if (onError(exception)) {
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    if (isShowContent) {
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    onCompletion()
                }
                .collect { baseResp ->
                    try {
                        action(baseResp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        if (onError(exception)) {
                            commonHandleException(exception)
                        }
                    }
                }
        }
    }

    /**
     * Never sets LOADING, so onCompletion sets SUCCESS only if another call left the status at
     * LOADING, while errors still set ERROR when isShowError is true. A null flowOn keeps upstream
     * in viewModelScope's context. onError defaults to false, as in subscribeLaunch.
     */
    fun <T> Flow<T>.subscribeSilent(
        flowOn: CoroutineContext? = Dispatchers.IO,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { false },
        onCompletion: () -> Unit = {},
        action: (T) -> Unit = {},
    ): Job {
        return viewModelScope.launch {
            (flowOn?.let { this@subscribeSilent.flowOn(it) } ?: this@subscribeSilent)
                .onStart {
                    //静默加载不处理
                }
                .catch { throwable ->
                    if (isShowError) {
                        if (this !is BaseListViewModel<*>) {
                            showError()
                        }
                    }
                    throwable.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + throwable.message + " \n" + throwable)
                    val exception = ExceptionHandle.handleException(throwable)
                    if (onError(exception)) {
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    if (isShowContent) {
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    onCompletion()
                }
                .collect { baseResp ->
                    try {
                        action(baseResp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        if (onError(exception)) {
                            commonHandleException(exception)
                        }
                    }
                }
        }
    }

    /**
     * General helper for a flow of any type. It takes an optional dispatcher as subscribeSilent
     * does, sets LOADING on start, and returns the launched Job. onError defaults to true, so
     * commonHandleException runs unless onError returns false.
     */
    fun <T> Flow<T>.subscribe(
        showLoading: Boolean = true,
        flowOn: CoroutineContext? = Dispatchers.IO,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { true },
        onCompletion: () -> Unit = {},
        action: (T) -> Unit,
    ): Job {
        // flowOn moves only the steps before it, so onStart, catch, onCompletion and collect stay
        // in viewModelScope's context, where the LiveData setters run.
        return viewModelScope.launch {
            (flowOn?.let { this@subscribe.flowOn(it) } ?: this@subscribe)
                .onStart {
                    if (showLoading) {
                        showLoading()
                    }
                }
                .catch { throwable ->
                    if (isShowError) {
                        if (this !is BaseListViewModel<*>) {
                            showError()
                        }
                    }
                    throwable.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + throwable.message + " \n" + throwable)
                    val exception = ExceptionHandle.handleException(throwable)
                    if (onError(exception)) {
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    if (isShowContent) {
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    onCompletion()
                }
                .collect { baseResp ->
                    try {
                        action(baseResp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        if (onError(exception)) {
                            commonHandleException(exception)
                        }
                    }
                }
        }
    }
}
