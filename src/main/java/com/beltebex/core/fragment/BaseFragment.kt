/*
 * Base fragment that builds its data-binding layout, creates its ViewModel from the generic type
 * and routes the ViewModel's status, messages, data and LoadSir text to the view methods below.
 * Visibility callbacks are forwarded to VisibleDelegate, and each time it reports the fragment
 * visible, the host BaseActivity's immersion bar is set up again and any deferred login or logout
 * refresh runs. onCreateView sets mBinding and mLoadSirDelegate before onViewCreated creates
 * mViewModel, so onInit can use all three. onDestroyView cancels the coroutine scope, detaches the
 * ViewModel and releases LoadSir.
 */
package com.beltebex.core.fragment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.beltebex.common.utils.ColorUtils
import com.beltebex.common.utils.LogUtils
import com.beltebex.common.utils.inflateWithGeneric
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.event.busObserveAny
import com.beltebex.core.rx.CoroutinesLifecycle
import com.beltebex.core.ui.BaseView
import com.beltebex.core.ui.LoadSirDelegate
import com.beltebex.core.ui.LoadSirView
import com.beltebex.core.utils.getVmClazz
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * @description :Fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel<D>, D, V : ViewDataBinding> : Fragment(),
    ISupportFragment, CoroutinesLifecycle, BaseView, LoadSirView {

    protected lateinit var mContext: Context

    /**
     * The context is cast directly, so attaching to a host whose context is not an Activity throws
     * ClassCastException.
     */
    protected lateinit var mActivity: Activity

    /**
     * 当前Fragment绑定的视图布局
     */
    lateinit var mBinding: V
        protected set

    /**
     * Fragment的ViewModel
     */
    lateinit var mViewModel: VM
        protected set

    /**
     * LoadSir的代理类[LoadSirDelegate]，用于各种Loading...
     */
    protected lateinit var mLoadSirDelegate: LoadSirDelegate<*>

    var mLoadSirMsg: String? = null

    private var scope: CoroutineScope? = null

    private val mVisibleDelegate: VisibleDelegate by lazy { VisibleDelegate(this) }

    /**
     * Default for the status bar font; setToolBar may recompute it from the toolbar colour while
     * isAutoStatusBarDarkFont stays true.
     */
    private var statusBarDarkFont = true
    private var isKeyboardEnable = false
    private var isAutoStatusBarDarkFont = true
    protected fun setKeyboardEnable(keyboardEnable: Boolean) {
        isKeyboardEnable = keyboardEnable
    }

    /**
     * An explicit choice turns off automatic derivation, so later setToolBar calls keep this
     * value.
     */
    protected fun setStatusBarDarkFont(darkFont: Boolean) {
        statusBarDarkFont = darkFont
        isAutoStatusBarDarkFont = false
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVisibleDelegate.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so fields such as
        // userLoginObserved keep their values when the view is rebuilt.
        retainInstance = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mVisibleDelegate.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A positive layoutId() is inflated through DataBindingUtil; otherwise the binding is
        // inflated from the V type argument, not attached to the container.
        mBinding =
            if (layoutId() > 0) DataBindingUtil.inflate(inflater, layoutId(), container, false)
            else inflateWithGeneric(inflater, container, false)
        // If the LoadSir target is the binding root itself, the LoadService's loadLayout is
        // returned as the fragment's view in place of the root.
        mLoadSirDelegate = LoadSirDelegate(this)
        val target = loadSirTarget()
        return if (target != null && target.id == mBinding.root.id)
            mLoadSirDelegate.mLoadService?.loadLayout
        else mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel's LiveData is observed with viewLifecycleOwner, which only exists once the
        // view is created.
        initViewModelAndBinding()
        mBinding.onInit(savedInstanceState)
        // Guarded by userLoginObserved, so a rebuilt view of this retained fragment does not
        // register the bus listeners twice.
        userLoginEvent()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        mVisibleDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        mVisibleDelegate.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mVisibleDelegate.onSaveInstanceState(outState)
    }

    override fun onSupportVisible() {
        LogUtils.d("$this Fragment states : onSupportVisible")

        (mActivity as? BaseActivity<*, *, *>)?.mImmersionBar
            ?.keyboardEnable(isKeyboardEnable)
            ?.statusBarDarkFont(statusBarDarkFont)
            ?.navigationBarColor(android.R.color.white)
            ?.navigationBarDarkIcon(true)
            ?.apply {
                // The subclass hook runs after the defaults above, so it can override keyboard,
                // font or navigation bar settings before init() applies them.
                initImmersionBar()
                init()
            }

        // A refresh deferred while hidden runs on the next visible callback and is then cleared,
        // so it runs only once.
        nextVisibleRefreshCall?.let {
            it.invoke()
            nextVisibleRefreshCall = null
        }
    }

    override fun onSupportInvisible() {
        LogUtils.d("$this Fragment states : onSupportInvisible")
    }

    override fun isSupportVisible(): Boolean {
        return mVisibleDelegate.isSupportVisible
    }

    protected open fun ImmersionBar.initImmersionBar() {
    }

    override fun getVisibleDelegate(): VisibleDelegate {
        return mVisibleDelegate
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mVisibleDelegate.onHiddenChanged(hidden)
    }

    /**
     * 做一些初始化操作
     */
    protected abstract fun V.onInit(savedInstanceState: Bundle?)

    override fun onDestroyView() {
        // Visibility state, coroutines, the ViewModel observer and LoadSir are released before
        // super.onDestroyView().
        mVisibleDelegate.onDestroyView()
        unSubscribe()
        lifecycle.removeObserver(mViewModel)
        mLoadSirDelegate.onDestroy()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mVisibleDelegate.setUserVisibleHint(isVisibleToUser)
    }

    override fun onRetry() {
        mViewModel.retry()
    }

    /**
     * [ViewStatus.SUCCESS]
     */
    override fun showSuccess() {
        mLoadSirDelegate.showSuccess()
        // Also hides the activity-level loading view that showLoadingView may have shown.
        hideLoadingView()
    }

    /**
     * [ViewStatus.EMPTY]
     */
    override fun showEmpty() {
        mLoadSirDelegate.showEmpty()
    }

    /**
     * [ViewStatus.LOADING]
     */
    override fun showLoading(onlyLoadSir: Boolean) {
        // Loading is not shown unless the fragment is resumed.
        if (!isResumed) return
        mLoadSirDelegate.showLoading(onlyLoadSir)
    }

    /**
     * [ViewStatus.ERROR]
     */
    override fun showError() {
        mLoadSirDelegate.showError()
    }

    override fun finishActivity() {
        mActivity.finish()
    }

    override fun getLoadSir(): LoadService<*>? {
        return mLoadSirDelegate.mLoadService
    }

    override fun getLoadSirMsg(): String? {
        return mLoadSirMsg
    }

    override fun showLoadingView() {
        (mActivity as? BaseActivity<*, *, *>)?.showLoadingView()
    }

    override fun hideLoadingView() {
        (mActivity as? BaseActivity<*, *, *>)?.hideLoadingView()
    }

    override fun scope(): CoroutineScope {
        // The scope is created on first use; after unSubscribe clears it, the next call creates a
        // fresh MainScope.
        return scope ?: MainScope().apply { scope = this }
    }

    override fun unSubscribe() {
        scope?.cancel()
        scope = null
    }

    /**
     * 初始化ViewModel、布局的Binding、监听ViewModel的status、loadSirMsg、showMessage、data
     */
    protected open fun initViewModelAndBinding() {
        mViewModel = createViewModel()
        // The ViewModel is added as a lifecycle observer here and removed again in onDestroyView.
        lifecycle.addObserver(mViewModel)
        mViewModel.apply {
            viewStatus.observe(viewLifecycleOwner, { status -> viewStatusObserver(status) })
            showMessage.observe(viewLifecycleOwner, { msg -> showMessage(msg) })
            data.observe(viewLifecycleOwner, { data -> dataEvent(data) })
            loadSirMsg.observe(viewLifecycleOwner, { msg ->
                mLoadSirMsg = msg
            })
        }
    }

    /**
     * 监听ViewModel的data数据，已下是默认实现
     */
    protected open fun dataEvent(data: D) {

    }

    /**
     * 获取布局id，大于0时用DataBinding加载布局，否则通过泛型加载
     */
    protected open fun layoutId(): Int {
        return 0
    }

    /**
     * 创建[mViewModel]（默认实现是通过ViewModelProvider创建）
     */
    private fun createViewModel(): VM {
        // The ViewModel class is resolved from this fragment's generic type, and the instance is
        // scoped to the fragment.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 根据传入的toolbar的背景色设置[statusBarDarkFont]：状态栏白色or黑色字体
     */
    protected fun setToolBar(vararg toolbar: View) {
        // At least one view must be passed, since toolbar[0] is read below.
        ImmersionBar.setTitleBar(this, *toolbar)
        if (isAutoStatusBarDarkFont) {
            // Only a ColorDrawable background is examined; for example a solid white toolbar gives
            // isTextColorDark's result, while a gradient or image keeps the current
            // statusBarDarkFont.
            statusBarDarkFont = (toolbar[0].background as? ColorDrawable)?.let {
                ColorUtils.isTextColorDark(it.color)
            } ?: statusBarDarkFont
        }
    }

    /**
     * 用户登录后刷新Call
     */
    protected open fun loginRefreshCall(): (() -> Unit)? = null

    /**
     * 用户登出后刷新Call
     */
    protected open fun logoutRefreshCall(): (() -> Unit)? = loginRefreshCall()

    /**
     * Holds only the most recent deferred refresh; a login then a logout while hidden leave just
     * the logout call.
     */
    private var nextVisibleRefreshCall: (() -> Unit)? = null

    private var userLoginObserved = false

    /**
     * 监听登入登出消息
     */
    private fun userLoginEvent() {
        if (userLoginObserved) return
        userLoginObserved = true
        // Listeners are registered only when the subclass supplies a refresh call.
        loginRefreshCall()?.let { call ->
            busObserveAny(this, "USER_LOGIN") {
                // A visible fragment refreshes at once; a hidden one stores the call until
                // onSupportVisible.
                if (isSupportVisible()) call.invoke()
                else nextVisibleRefreshCall = { call.invoke() }
            }
        }
        logoutRefreshCall()?.let { call ->
            busObserveAny(this, "USER_LOGOUT") {
                if (isSupportVisible()) call.invoke()
                else nextVisibleRefreshCall = { call.invoke() }
            }
        }
    }

    fun getViewModel(): VM = mViewModel

}
