/*
 * Builds the settings screen, where each row starts one navigation. Four rows open protocol pages
 * under baseWebUrl through startRouterOrWeb, one opens the dialer, and log out clears the session
 * and restarts MainActivity. The account cancellation row first checks token: an empty token sends
 * the user to the route named login, otherwise AccountCancellationActivity opens.
 */
package com.daltero.app.main.mine.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.beltebex.common.getRouterAndParams
import com.beltebex.common.routes
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.utils.logout
import com.beltebex.common.utils.token
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.R
import com.daltero.app.databinding.ActivitySettingsBinding
import com.daltero.app.main.MainActivity
import com.daltero.app.main.mine.settings.accountcancellation.AccountCancellationActivity
import com.daltero.app.network.baseWebUrl

class SettingsActivity : BaseActivity<NoViewModel, Any, ActivitySettingsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        mBinding.apply {
            setToolBar(arrayOf<View>(toolbar), ivBack)

            // Each page is chosen by the hash route appended to baseWebUrl, e.g.
            // "#/protocol/privacy" for the privacy policy.
            flPrivacyPolicy.setOnClickListener { mContext.startRouterOrWeb("$baseWebUrl#/protocol/privacy") }
            flServiceAgreement.setOnClickListener { mContext.startRouterOrWeb("$baseWebUrl#/protocol/user") }
            fl3.setOnClickListener { mContext.startRouterOrWeb("$baseWebUrl#/protocol/law") }
            fl4.setOnClickListener { mContext.startRouterOrWeb("$baseWebUrl#/protocol/disclaimer") }

            flAccountCancellation.setOnClickListener {
                val context: Context = this@SettingsActivity
                // An empty token means no session, so the login route is resolved instead of the
                // cancellation page.
                if (token.isEmpty()) {
                    // Not logged in: open the login route
                    val routerAndParams = getRouterAndParams("login")
                    // routes maps a route name to an activity class; when no class is registered
                    // for the name, the click does nothing.
                    val clazz = routes[routerAndParams.first]
                    if (clazz != null) {
                        val intent = Intent(context, clazz)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // Any params parsed from the route are copied into the intent extras one
                        // by one.
                        routerAndParams.second?.forEach { (key, value) ->
                            intent.putExtra(key, value)
                        }
                        intent.flags = 0
                        context.startActivity(intent)
                    }
                } else {
                    context.startActivity(Intent(context, AccountCancellationActivity::class.java))
                }
            }
            flCustomerServiceTelephone.setOnClickListener {
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // used.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")))
            }

            tvLogOut.setOnClickListener {
                // logout runs before the restart so MainActivity opens with the session already
                // cleared; index 0 is passed as an extra.
                logout()

                //此时已经退出,重启主界面
                val context: Context = this@SettingsActivity
                context.startActivity(
                    Intent(context, MainActivity::class.java).apply {
                        putExtra("index", 0)
                    }
                )
            }
        }
    }
}
