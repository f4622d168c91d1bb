/*
 * Runs the user's "mine" screen: it binds the profile header, order shortcuts, home or
 * decoration-site entry and a QR code to a view model. Clicks mostly pass through checkLogin
 * before opening an activity or route, so logged-out users are not sent to member pages directly.
 * Data flows one way: actions ask the view model to load data, its LiveData observers write into
 * the binding, and dataEvent fills in the user profile. A logout callback clears these same
 * binding fields, so what a logged-in visit shows is wiped after logout.
 */
package com.daltero.app.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.loadImage2
import com.beltebex.common.getRouterAndParams
import com.beltebex.common.routes
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.utils.checkLogin
import com.beltebex.common.utils.token
import com.beltebex.core.fragment.BaseFragment
import com.daltero.app.databinding.FragmentMineBinding
import com.daltero.app.login.entity.UserInfoEntity
import com.daltero.app.main.home.scancode.ScanCodeActivity
import com.daltero.app.main.mine.decorationsite.list.DecorationSiteListActivity
import com.daltero.app.main.mine.decorationsite.startDecoSite
import com.daltero.app.main.mine.homepage.HomePageActivity
import com.daltero.app.main.mine.myhome.MyHomeEditActivity
import com.daltero.app.main.mine.myhome.startMyHome
import com.daltero.app.main.mine.mycode.MyQrCodeActivity
import com.daltero.app.main.mine.order.startOrder
import com.daltero.app.main.mine.popup.MyQrCodePopup
import com.daltero.app.main.mine.settings.SettingsActivity
import com.daltero.app.main.mine.settings.aboutus.AboutUsActivity
import com.daltero.app.network.baseWebUrl

/**
 * The screen state lives in the generated binding variables (data, homeData and the two order
 * counts), which the observers, dataEvent and the logout reset all write.
 */
class MineFragment : BaseFragment<MineViewModel, UserInfoEntity, FragmentMineBinding>() {

    override fun FragmentMineBinding.onInit(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(binding.toolbar)

        // The avatar, homepage label and name each get their own listener from toHomePage, but all
        // three run the same login-gated navigation.
        binding.ivPhoto.setOnClickListener(toHomePage())
        binding.tvHomepage.setOnClickListener(toHomePage())
        binding.tvName.setOnClickListener(toHomePage())

        binding.tvAddMyHome.setOnClickListener {
            // The token alone decides the path: a non-empty token opens the home editor directly,
            // and an empty one resolves the "login" route instead.
            if (token.isNotEmpty()) {
                startActivity(Intent(context, MyHomeEditActivity::class.java))
            } else {
                val ctx = mContext
                val routerAndParams = getRouterAndParams("login")
                // If no class is registered for the resolved route name, the let block is skipped
                // and the click does nothing.
                routes[routerAndParams.first]?.let { clazz ->
                    val intent = Intent(ctx, clazz)
                    if (ctx !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    routerAndParams.second?.forEach { (key, value) ->
                        intent.putExtra(key, value)
                    }
                    intent.flags = 0
                    ctx.startActivity(intent)
                }
            }
        }
        binding.llMyHome.setOnClickListener {
            mContext.checkLogin(true) {
                // This reads the latest value without observing, so a null value (nothing loaded
                // yet) ignores the click; otherwise isDecoSite picks between opening the site by
                // orderid and opening the home by homeId.
                mViewModel.myHomeLiveData.getValue()?.let {
                    if (it.isDecoSite) {
                        startDecoSite(mContext, it.orderid)
                    } else {
                        startMyHome(mContext, it.homeId)
                    }
                }
            }
        }
        binding.ivQrCode.setOnClickListener {
            mContext.checkLogin {
                startActivity(Intent(context, MyQrCodeActivity::class.java))
            }
        }
        // The long press only requests the image; the popup appears later, when the observer on
        // qrcodeImageLiveData receives a non-null result. Returning true consumes the press.
        binding.ivQrCode.setOnLongClickListener {
            mContext.checkLogin { mViewModel.getUserQrcode() }
            true
        }
        binding.tvAllOrder.setOnClickListener {
            mContext.checkLogin(true) {
                startOrder(mContext)
            }
        }
        binding.tvOrderPrePayment.setOnClickListener {
            mContext.checkLogin(true) {
                // Each order shortcut passes a fixed index to startOrder: 0 to 3 in the order
                // pre-payment, to-be-delivered, completed, closed, while "all orders" passes none.
                startOrder(mContext, 0)
            }
        }
        binding.tvOrderToBeDelivered.setOnClickListener {
            mContext.checkLogin(true) {
                startOrder(mContext, 1)
            }
        }
        binding.tvOrderCompleted.setOnClickListener {
            mContext.checkLogin(true) {
                startOrder(mContext, 2)
            }
        }
        binding.tvOrderClosed.setOnClickListener {
            mContext.checkLogin(true) {
                startOrder(mContext, 3)
            }
        }
        binding.tvDecoSite.setOnClickListener {
            mContext.checkLogin(true) {
                startActivity(Intent(context, DecorationSiteListActivity::class.java))
            }
        }
        binding.ivScanCode.setOnClickListener {
            startActivityForResult(Intent(context, ScanCodeActivity::class.java), 123)
        }
        binding.tvFunction1.setOnClickListener {
            mContext.checkLogin(true) {
                mContext.startRouterOrWeb("${baseWebUrl}#/coupon")
            }
        }
        binding.tvFunction2.setOnClickListener {
            startActivity(Intent(context, SettingsActivity::class.java))
        }
        binding.tvFunction4.setOnClickListener {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }

        mViewModel.qrcodeImageLiveData.observe(viewLifecycleOwner) {
            if (it != null) MyQrCodePopup.show(mContext, it)
        }
        mViewModel.myHomeLiveData.observe(viewLifecycleOwner) {
            mBinding.homeData = it
        }
        // Only the "BE_PAYED" and "WORKING" entries update a badge; other statuses are ignored. A
        // status missing from the list leaves its previous count in place; for example,
        // [BE_PAYED:2] sets the pre-payment count to 2 and leaves the other count unchanged.
        mViewModel.orderCountLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                it.forEach { entity ->
                    when (entity.status) {
                        "BE_PAYED" -> binding.orderPrePaymentCount = entity.count
                        "WORKING" -> binding.orderToBeDeliveredCount = entity.count
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new listener lambda.
     */
    private fun toHomePage(): (View) -> Unit = { _: View ->
        mContext.checkLogin(true) {
            startActivity(Intent(context, HomePageActivity::class.java))
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
    }

    /**
     * Data is reloaded every time the fragment becomes visible, not only the first time, and only
     * after the login check passes.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mContext.checkLogin {
            mViewModel.initData()
            mViewModel.getOrderStatistics()
            mViewModel.getMyHomeAndDecoSite()
        }
    }

    /**
     * Returns the reset as a lambda. It clears the profile and home bindings, hides the three home
     * and site sections, restores the default avatar, and zeroes both order badges.
     */
    override fun logoutRefreshCall(): () -> Unit = {
        mBinding.homeData = null
        mBinding.data = null
        mBinding.flDecoSite.gone()
        mBinding.llMyHome.gone()
        mBinding.flAddMyHome.gone()
        mBinding.ivPhoto.setImageResource(2131230927)
        mBinding.orderPrePaymentCount = 0
        mBinding.orderToBeDeliveredCount = 0
    }

    /**
     * Keeps the base handling first, then binds the profile and loads the avatar from headPic.
     */
    override fun dataEvent(data: UserInfoEntity) {
        super.dataEvent(data)
        mBinding.data = data
        mBinding.ivPhoto.loadImage2(data.headPic)
    }

}
