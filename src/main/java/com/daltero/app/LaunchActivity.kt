/*
 * Splash screen that controls entry into the app. Without a stored agreement flag it shows a
 * consent dialog that cannot be dismissed. Once the user has agreed, now or earlier, a first-time
 * user is sent to GuideActivity; otherwise LaunchViewModel is asked for a banner. dataEvent gets
 * that banner and shows it as an ad with a counting skip button, or goes straight to MainActivity
 * when the banner has no image.
 */
package com.daltero.app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.beltebex.common.extension.defKV
import com.beltebex.common.ext.view.loadImage
import com.beltebex.common.ext.view.visible
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.utils.text.TextUtils
import com.beltebex.core.activity.BaseActivity
import com.lxj.xpopup.XPopup
import com.daltero.app.appguide.GuideActivity
import com.daltero.app.databinding.ActivityOpenScreenAdBinding
import com.daltero.app.main.MainActivity
import com.daltero.app.main.entity.BannerEntity
import com.daltero.app.network.baseWebUrl
import com.daltero.app.web.WebViewActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchActivity : BaseActivity<LaunchViewModel, BannerEntity, ActivityOpenScreenAdBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_screen_ad)
        if (!defKV.getBoolean(AGREE_AGREEMENT, false)) {
            showConfirmDialog(this)
        } else {
            appGuide()
            // The observer that opens MainActivity when nextLiveData fires is set up only in the
            // already-agreed branch.
            mViewModel.nextLiveData.observe(this) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    private fun showConfirmDialog(context: Context) {
        // Back presses and outside taps are turned off, so the dialog closes only through 拒绝 or
        // 同意.
        val view = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .autoDismiss(true)
            .asConfirm("隐私政策和服务协议", msg, "拒绝", "同意", {
                // The flag is saved first, so later App.onCreate calls run initSdk themselves. The
                // safe cast skips initSdk when the application is not App.
                defKV.putBoolean(AGREE_AGREEMENT, true)
                (application as? App)?.initSdk()
                appGuide()
            }, { finish() }, false)
        view.show()
    }

    private fun appGuide() {
        // The key is "app_guide_1". When it is true the banner is requested; otherwise
        // GuideActivity opens after a 200 ms post on the root view and this screen finishes.
        if (defKV.getBoolean("${APP_GUIDE}1", false)) mViewModel.initData()
        else mBinding.root.postDelayed({
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
        }, 200)
    }

    override fun dataEvent(data: BannerEntity) {
        super.dataEvent(data)
        // A null or empty image skips the ad and goes straight to MainActivity.
        if (!data.image.isNullOrEmpty()) {
            mBinding.imageview.loadImage(data.image)
            mBinding.imageview.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java))
                // MainActivity is started first, so it sits beneath whatever the banner link
                // opens.
                startRouterOrWeb(mContext, data.link)
                finish()
            }
            mBinding.tvJumpOver.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            // A 100 ms delay runs before the skip button appears. The countdown then runs for
            // about four more seconds before MainActivity opens, unless the user taps the image or
            // the skip button first.
            scope().launch {
                delay(100)
                mBinding.tvJumpOver.visible()
                // 3 downTo 0 gives four ticks, "跳过 3", "跳过 2", "跳过 1" and "跳过 0", each shown for
                // one second.
                for (i in 3 downTo 0) {
                    mBinding.tvJumpOver.text = TextUtils.getBuilder("跳过")
                        .append(" $i")
                        .setForegroundColor(Color.parseColor("#FF7043"))
                        .create()
                    delay(1000)
                }
                startActivity(Intent(this@LaunchActivity, MainActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * A getter, so the text with its two clickable links is built again on each read.
     */
    private val msg: CharSequence
        get() = TextUtils.getBuilder("欢迎使用青禾应用，请您务必阅读")
            .append("《服务条款》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@LaunchActivity, WebViewActivity::class.java)
                    // The terms page is a hash route under baseWebUrl, passed through the
                    // "web_url" extra that WebViewActivity reads.
                    intent.putExtra("web_url", "$baseWebUrl#/protocol/user")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Overrides the default link look: underlined and a fixed blue.
                    ds.isUnderlineText = true
                    ds.color = Color.parseColor("#4883f0")
                }
            })
            .append("和")
            .append("《隐私协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@LaunchActivity, WebViewActivity::class.java)
                    intent.putExtra("web_url", "$baseWebUrl#/protocol/privacy")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = Color.parseColor("#4883f0")
                }
            })
            .append("。本协议是用户与青禾的法律协议，是用户注册青禾账号或使用青禾应用时使用青禾的通用条款.请您务必审慎阅读、" +
                    "充分理解各个条款内容，特别是关于用户信息的使用范围、免责条款、管辖与适用条款。" +
                    "用户信息的使用范围、免责条款可能以黑体加粗或加下划线的形式提示您注意重点。")
            .create()
}
