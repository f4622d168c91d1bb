/*
 * Shows the phone login screen. It binds LoginViewModel to the layout, which does the captcha and
 * login work. It builds the agreement label with two tappable protocol links. onDestroy drops any
 * pending login callback, and opens MainActivity if the screen was opened with LOGIN_INVALID and
 * isLogin() is still false.
 */
package com.daltero.app.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.beltebex.common.extension.defKV
import com.beltebex.common.extension.getColorInt
import com.beltebex.common.getRouterBoolean
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.utils.isLogin
import com.beltebex.common.utils.loginCall
import com.beltebex.common.utils.showToast
import com.beltebex.common.utils.text.TextUtils
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityLoginBinding
import com.daltero.app.main.MainActivity
import com.daltero.app.network.baseWebUrl

/**
 * Intent extra key read in initView; when true, closing this screen without logging in falls back
 * to MainActivity.
 */
const val LOGIN_INVALID = "login_invalid"

class LoginActivity : BaseActivity<LoginViewModel, Any, ActivityLoginBinding>() {

    private var loginInvalid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        initView(mBinding)
    }

    private fun initView(binding: ActivityLoginBinding) {
        val views = arrayOf<View>(binding.ivBack)
        setToolBar(views, binding.ivBack)

        binding.vm = mViewModel
        loginInvalid = intent.getRouterBoolean(LOGIN_INVALID)
        // Builds the checkbox label as one spannable string: each bracketed title is appended,
        // coloured and made clickable, so tapping it opens the matching protocol page under
        // baseWebUrl.
        TextUtils.getBuilder("我已认证阅读、理解并同意")
            .append("《用户协议》").setForegroundColor(getColorInt(R.color.gold))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startRouterOrWeb(mContext, "$baseWebUrl#/protocol/user")
                    binding.cbAgreement.isChecked = binding.cbAgreement.isChecked
                }

                // Runs when the span is drawn and overrides the paint, so the link shows without
                // underline and in this fixed colour instead of the default link style.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#4883f0")
                }
            })
            .append("和").append("《隐私协议》").setForegroundColor(getColorInt(R.color.gold))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startRouterOrWeb(mContext, "$baseWebUrl#/protocol/privacy")
                    binding.cbAgreement.isChecked = binding.cbAgreement.isChecked
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#4883f0")
                }
            })
            .into(binding.cbAgreement)
        // Without LinkMovementMethod a TextView does not dispatch taps to its ClickableSpans, so
        // neither protocol link would respond.
        binding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        // loginCall is shared state that LoginViewModel runs after a successful login; clearing it
        // here keeps the callback from outliving this screen when the user backs out.
        loginCall = null
        if (loginInvalid && !isLogin()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.onDestroy()
    }

    companion object {
        private fun onLoginTitleLongClick(binding: ActivityLoginBinding, view: View): Boolean {
            val isProUrl = defKV.getBoolean("is_pro_url", false)
            defKV.putBoolean("is_pro_url", !isProUrl)
            showToast("${if (isProUrl) "已切换到测试环境" else "已切换到生产环境"}; 重启后生效")

            // 切换环境后结束进程，重启后生效
            binding.tvLoginTitle.postDelayed({ exitApp() }, 2000)
            return true
        }


        private fun exitApp() {
            ActivityUtils.finishAllActivities()//关闭所有activity
            System.exit(0)// 结束进程，退出app
        }
    }
}
