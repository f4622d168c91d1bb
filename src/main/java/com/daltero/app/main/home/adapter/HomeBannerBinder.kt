/*
 * Renders the home banner row as an auto-playing image carousel whose taps open each item's link.
 * The banner adapter, lifecycle observer and indicator are created only on the first bind. Later
 * binds only swap in the new banner list. Playback is started when the row is attached to the
 * window and stopped when it is detached.
 */
package com.daltero.app.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.ext.view.loadImage
import com.beltebex.common.startRouterOrWeb
import com.daltero.app.databinding.HomeBannerBinderBinding
import com.daltero.app.main.entity.BannerEntity
import com.daltero.app.main.home.entity.HomeBannerData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HomeBannerBinder constructor(private val owner: LifecycleOwner) :
    QuickDataBindingItemBinder< HomeBannerData, HomeBannerBinderBinding>() {
    override fun convert(
        holder: BinderDataBindingHolder<HomeBannerBinderBinding>,
        data: HomeBannerData,
    ) {
        val dataBinding = holder.dataBinding
        // On a recycled holder the adapter already exists, so the observer and indicator are not
        // attached a second time.
        if (dataBinding.homeBanner.adapter == null) {
            dataBinding.homeBanner.setAdapter(object : BannerImageAdapter<BannerEntity>(data.banners) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BannerEntity?,
                    position: Int,
                    size: Int,
                ) {
                    // Loads each advert's image field into the banner's image view; a null holder
                    // or item skips the load.
                    holder?.imageView?.loadImage(data?.image)
                }
            }).addBannerLifecycleObserver(owner).setIndicator(CircleIndicator(context))
        } else {
            dataBinding.homeBanner.setDatas(data.banners)
        }
        // Reassigned on every bind; the clicked item is cast to BannerEntity to get its link.
        dataBinding.homeBanner.setOnBannerListener { item, position ->
            startRouterOrWeb(context,(item as BannerEntity).link)
        }
    }

    override fun onViewAttachedToWindow(holder: BinderDataBindingHolder<HomeBannerBinderBinding>) {
        super.onViewAttachedToWindow(holder)
        // Autoplay runs only while the row is on screen.
        holder.dataBinding.homeBanner.start()
    }

    override fun onViewDetachedFromWindow(holder: BinderDataBindingHolder<HomeBannerBinderBinding>) {
        super.onViewDetachedFromWindow(holder)
        holder.dataBinding.homeBanner.stop()
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): HomeBannerBinderBinding {
        return HomeBannerBinderBinding.inflate(layoutInflater, parent, false)
    }
}
