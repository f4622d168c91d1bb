/*
 * Shows a swipeable intro of drawable images, then opens MainActivity. onCreate records the
 * app_guide_1 flag, gives both buttons the same open-and-finish action, and binds imageArray into
 * a non-looping banner. The banner's page listener shows the start button only on the last page.
 */
package com.daltero.app.appguide

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.visible
import com.beltebex.common.extension.defKV
import com.beltebex.common.glide.GlideApp
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.R
import com.daltero.app.databinding.ActivityGuideBinding
import com.daltero.app.main.MainActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class GuideActivity : BaseActivity<NoViewModel, Any, ActivityGuideBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // Written on creation, so the flag is saved even if the user leaves without tapping either
        // button.
        defKV.putBoolean("app_guide_1", true)
        mBinding.run {
            // finish removes this screen from the back stack, so Back from MainActivity does not
            // return here; the skip button below does the same.
            tvStart.setOnClickListener {
                startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                finish()
            }
            tvJumpOver.setOnClickListener {
                startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                finish()
            }
            guideBanner.setAdapter(object : BannerImageAdapter<Int>(imageArray) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    // Each page loads its drawable id with a center crop and a 500 ms cross-fade
                    // into the holder's image view.
                    GlideApp.with(this@GuideActivity)
                        .load(data)
                        .transform(CenterCrop())
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.imageView)
                }
            }, false)
                .addBannerLifecycleObserver(this@GuideActivity)//添加生命周期观察者
                .isAutoLoop(false)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // With three images lastIndex is 2: selecting page 2 hides skip and shows
                        // start, and swiping back to page 1 restores skip.
                        if (position == imageArray.lastIndex) {
                            tvJumpOver.gone()
                            tvStart.visible()
                        } else {
                            tvJumpOver.visible()
                            tvStart.gone()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
                .start()
        }
    }

    /**
     * Set at construction, before onCreate runs; list order is page order, and the last entry is
     * the page that shows the start button.
     */
    private val imageArray = mutableListOf(
        R.drawable.guide_1,
        R.drawable.guide_2,
        R.drawable.guide_3,
    )

    /**
     * Hides the navigation bar while the guide is shown.
     */
    override fun ImmersionBar.initImmersionBar() {
        hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
    }

}
