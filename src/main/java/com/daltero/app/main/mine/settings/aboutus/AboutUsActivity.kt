/*
 * Shows a static about screen: it sets the layout, hands the toolbar and back icon to setToolBar,
 * and writes a fixed version label into the version text view.
 */
package com.daltero.app.main.mine.settings.aboutus

import android.os.Bundle
import android.view.View

import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.R
import com.daltero.app.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<NoViewModel, Any, ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        mBinding.mineTvVersion.text = "v1.0" //version名
    }
}
