/*
 * First step of account cancellation, opened from the settings screen when a token exists. It sets
 * the layout and passes the toolbar and back icon to setToolBar. Its cancellation button opens
 * CancellationInfoActivity without finishing this screen.
 */
package com.daltero.app.main.mine.settings.accountcancellation

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.R
import com.daltero.app.databinding.ActivityAccountCancellationBinding

class AccountCancellationActivity :
    BaseActivity<NoViewModel, Any, ActivityAccountCancellationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_cancellation)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        mBinding.tvCancellation.setOnClickListener {
            startActivity(Intent(this, CancellationInfoActivity::class.java))
        }
    }
}
