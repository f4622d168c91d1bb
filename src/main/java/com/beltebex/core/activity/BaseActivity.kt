/*
 * Base activity that inflates a data-binding layout, gets a typed ViewModel and routes that
 * ViewModel's LiveData (view status, toast messages, data, load-sir text) to the screen. onCreate
 * gets the ViewModel and registers the login/logout bus listeners. The subclass must then call
 * setContentView(layoutResId), which builds the binding, ImmersionBar and LoadSir delegate and
 * attaches the observers; onResume and the show methods rely on those fields. Settings stored by
 * the setters take effect on the next onResume, which also runs any deferred login/logout refresh
 * once. A lazily created MainScope backs coroutine work and is cancelled in onDestroy.
 */
package com.beltebex.core.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.beltebex.common.extension.getColorInt
import com.beltebex.common.extension.getDp2px
import com.beltebex.common.utils.ColorUtils
import com.beltebex.common.utils.FixMemLeak
import com.beltebex.common.utils.JUtils
import com.beltebex.common.utils.isLogin
import com.beltebex.common.utils.showToast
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
 * VM must be a BaseViewModel whose data LiveData carries D, which reaches dataEvent; V is the
 * binding type produced by setContentView.
 */
@Suppress("LeakingThis")
abstract class BaseActivity<VM:BaseViewModel<D>, D, V:ViewDataBinding>: AppCompatActivity(), CoroutinesLifecycle, BaseView, LoadSirView {

    lateinit var mViewModel: VM
        protected set

    lateinit var mBinding: V
        protected set

    lateinit var mContext: Context
        protected set

    /**
     * Read in onResume for ImmersionBar's keyboard handling and in onPause to hide the soft
     * keyboard.
     */
    private var isKeyboardEnable = false
    /**
     * Applied on every onResume; setToolBar may recompute it from the toolbar colour while
     * isAutoStatusBarDarkFont is still true.
     */
    private var statusBarDarkFont = true
    private var isAutoStatusBarDarkFont = true

    lateinit var mImmersionBar: ImmersionBar

    protected lateinit var mLoadSirDelegate: LoadSirDelegate<*>

    /**
     * Filled from the ViewModel's loadSirMsg LiveData and handed out through getLoadSirMsg.
     */
    var mLoadSirMsg: String? = null

    private var mLoadingView: ProgressBar? = null

    private var scope: CoroutineScope? = null

    /**
     * Holds at most one deferred refresh, so a login followed by a logout while the screen is
     * hidden keeps only the logout callback.
     */
    private var nextVisibleRefreshCall: (() -> Unit)? = null

    private var needLogin:Boolean = false

    /**
     * Defaults to the login callback, so overriding only loginRefreshCall also refreshes on
     * logout.
     */
    protected open fun logoutRefreshCall():(() -> Unit)? = loginRefreshCall()

    protected open fun loginRefreshCall():(() -> Unit)? = null

    /**
     * Once set, every onResume finishes the activity while isLogin() returns false.
     */
    fun needLogin(){
        needLogin = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mContext = this
        super.onCreate(savedInstanceState)
        mViewModel = getViewModel()
        // Runs after the ViewModel exists, so subclass refresh callbacks can use mViewModel.
        userLoginEvent()
    }

    override fun setContentView(layoutResId: Int) {
        // Inflated without a parent; the binding root becomes the whole content view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),layoutResId,null,false)
        super.setContentView(mBinding.root)

        mImmersionBar = ImmersionBar.with(this).apply {
            init()
        }

        mLoadSirDelegate = LoadSirDelegate(this)

        mViewModel = mViewModel ?: getViewModel()
        // Lets the ViewModel receive this activity's lifecycle events until onDestroy removes it.
        lifecycle.addObserver(mViewModel)
        with(mViewModel){
            viewStatus.observe(this@BaseActivity){
                this@BaseActivity.viewStatusObserver(it)
            }
            showMessage.observe(this@BaseActivity){
                showToast(it)
            }
            data.observe(this@BaseActivity){
                dataEvent(it)
            }
            loadSirMsg.observe(this@BaseActivity){
                mLoadSirMsg = it
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Returns early so a finishing screen skips status bar setup and leaves any pending
        // refresh unrun.
        if(needLogin && !isLogin()){
            finishActivity()
            return
        }

        // initImmersionBar is a subclass hook that runs after these defaults and before init(), so
        // its settings win.
        mImmersionBar.apply {
            statusBarDarkFont(statusBarDarkFont)
            keyboardEnable(isKeyboardEnable)
            navigationBarColor(android.R.color.white)
            navigationBarDarkIcon(true)
        }
        mImmersionBar.initImmersionBar()
        mImmersionBar.init()
        // Cleared after invoking, so a deferred refresh runs only on the first resume after the
        // event.
        nextVisibleRefreshCall?.let {
            it.invoke()
            nextVisibleRefreshCall = null
        }
    }

    override fun onPause() {
        super.onPause()

        if(isKeyboardEnable) JUtils.hideKeyBoard(mContext)
    }

    override fun onDestroy() {
        unSubscribe()
        mLoadingView = null
        lifecycle.removeObserver(mViewModel)
        // mLoadSirDelegate is only assigned in setContentView, hence the guard.
        if (::mLoadSirDelegate.isInitialized) mLoadSirDelegate.onDestroy()
        FixMemLeak.fixLeak(this)
        super.onDestroy()
    }

    override fun onRetry() {
        mViewModel.retry()
    }

    /**
     * 显示正常布局
     */
    override fun showSuccess() {
        mLoadSirDelegate.showSuccess()
        hideLoadingView()
    }

    /**
     * 显示空布局
     */
    override fun showEmpty() {
        mLoadSirDelegate.showEmpty()
    }

    override fun showLoading(onlyLoadSir: Boolean) {
        mLoadSirDelegate.showLoading(onlyLoadSir)
    }

    override fun showError() {
        mLoadSirDelegate.showError()
    }

    override fun finishActivity() {
        finish()
    }

    override fun getLoadSir(): LoadService<*>? = mLoadSirDelegate.mLoadService

    override fun getLoadSirMsg(): String? = mLoadSirMsg

    /**
     * While the loading spinner is visible, a touch that reaches the activity hides it and is
     * consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mLoadingView?.run {
            if (visibility == View.VISIBLE) {
                hideLoadingView()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun showLoadingView() {
        // Created once and added centred over android.R.id.content; later calls only make it
        // visible again.
        if(mLoadingView == null){
            mLoadingView = ProgressBar(mContext).apply { 
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                setBackgroundResource(com.beltebex.common.R.drawable.shape_80black_radius15)
                val padding = 10.getDp2px()
                setPadding(padding,padding,padding,padding)

                // A single empty state set matches every state, so the spinner is always tinted
                // colorPrimary.
                indeterminateTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(getColorInt(com.beltebex.core.R.color.colorPrimary)))
            }
            val layout = findViewById<FrameLayout>(android.R.id.content)
            layout?.addView(mLoadingView)
        }else{
            mLoadingView?.visibility = View.VISIBLE
        }
    }

    override fun hideLoadingView() {
        mLoadingView?.visibility = View.GONE
    }

    override fun scope(): CoroutineScope{
        // Created on first use; after onDestroy cancels it, the same cancelled scope is returned.
        return scope ?: MainScope().also { scope = it }
    }

    override fun unSubscribe(){
        scope?.cancel()
    }

    protected fun resumed() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    protected open fun ImmersionBar.initImmersionBar(){}

    protected fun getActivityTag() = javaClass.simpleName

    /**
     * 返回泛型的实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewModel() = ViewModelProvider(this).get(getVmClazz<VM>(this))

    protected open fun dataEvent(data: D){}

    protected fun setToolBar(toolbar: Array<View>, backView: View?=null){
        ImmersionBar.setTitleBar(this, *(toolbar))
        backView?.setOnClickListener {
            finish()
        }

        // Only toolbar[0] with a ColorDrawable background is checked; any other background leaves
        // the current value unchanged.
        if(isAutoStatusBarDarkFont){
            (toolbar[0].background as? ColorDrawable)?.let { colorDrawable ->
                statusBarDarkFont = ColorUtils.isTextColorDark(colorDrawable.color)
            }
        }
    }

    protected fun setToolBar(toolbar: View, ivBack: View? = null){
        setToolBar(arrayOf(toolbar), ivBack)
    }

    protected fun setKeyboardEnable(keyboardEnable: Boolean){
        this.isKeyboardEnable = keyboardEnable
    }

    /**
     * Turning auto mode off stops later setToolBar calls from overriding this choice.
     */
    protected fun setStatusBarDarkFont(darkFont: Boolean){
        this.statusBarDarkFont = darkFont
        this.isAutoStatusBarDarkFont = false
    }

    /**
     * 记录每个 View 创建耗时
     */
    private fun setFactory2(){
        // delegate.createView does AppCompat's normal view creation; only the time is added. A
        // view taking 12 ms is logged as an error, 5 ms as a warning, 1 ms not at all.
        LayoutInflaterCompat.setFactory2(layoutInflater, object : LayoutInflater.Factory2{
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
                val time = System.currentTimeMillis()
                val view = delegate.createView(parent, name, context, attrs)
                val cost = System.currentTimeMillis() - time
                if(cost > 8){
                    LogUtils.e("Factory2",this@BaseActivity.toString() + " \n: " + name + " \n" + view + " \ncost: [" + cost + "]")
                }else if(cost > 1){
                    LogUtils.w("Factory2",this@BaseActivity.toString() + " \n: " + name + " \n" + view + " \ncost: [" + cost + "]")
                }
                return view
            }

            // Returning null from the older overload leaves views with no parent to the inflater's
            // default creation.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
                return null
            }

        })
    }

    /**
     * 登录/登出事件：可见时立即刷新，否则等到下次可见时刷新
     */
    private fun userLoginEvent(){
        // Each bus listener is registered only when its callback is non-null; it refreshes at once
        // if resumed, otherwise stores the refresh for the next onResume.
        loginRefreshCall()?.let { refreshCall ->
            busObserveAny(this, "USER_LOGIN"){
                if (resumed()) {
                    refreshCall()
                }else{
                    nextVisibleRefreshCall = {
                        refreshCall()
                    }
                }
            }
        }
        logoutRefreshCall()?.let { refreshCall ->
            busObserveAny(this, "USER_LOGOUT") {
                if (resumed()) {
                    refreshCall()
                }else{
                    nextVisibleRefreshCall = {
                        refreshCall()
                    }
                }
            }
        }
    }
}
