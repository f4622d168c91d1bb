/*
 * Binds a list row holding an image carousel of banner entries. The carousel's adapter, indicator
 * and lifecycle observer are set up on the first bind of a holder, and later binds only replace
 * the images. Autoplay starts when the row is attached to the window and stops when it is
 * detached. A tap on a banner opens its link. The lifecycle owner given to the constructor is
 * handed to the carousel's lifecycle observer.
 */
package com.daltero.app.main.company.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.ext.view.loadImage
import com.daltero.app.databinding.HomeBannerBinderBinding
import com.daltero.app.main.company.entity.CompanyBannerData
import com.daltero.app.main.entity.BannerEntity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class CompanyBannerBinder(
    private val owner : LifecycleOwner
) : QuickDataBindingItemBinder<CompanyBannerData, HomeBannerBinderBinding>() {

    override fun convert(
        holder: BinderDataBindingHolder<HomeBannerBinderBinding>,
        data: CompanyBannerData
    ) {
        holder.dataBinding.apply {
            // The adapter is null only on a holder's first bind. Building it once keeps the
            // observer and indicator from being added again on every rebind.
            if(homeBanner.adapter == null) {
                homeBanner.setAdapter(object : BannerImageAdapter<BannerEntity>(data.banners){
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: BannerEntity,
                        position: Int,
                        size: Int
                    ) {
                        holder?.imageView?.loadImage(data.image)
                    }
                }).addBannerLifecycleObserver(owner).setIndicator(CircleIndicator(context))
            }else{
                homeBanner.setDatas(data.banners)
            }
            // The clicked item is one of data.banners, which is why the cast to BannerEntity
            // holds. The listener is set again on every bind.
            homeBanner.setOnBannerListener { item, _ ->
                context.startRouterOrWeb((item as BannerEntity).link)
            }
        }
    }

    /**
     * The carousel autoplays only while its row is on screen.
     */
    override fun onViewAttachedToWindow(holder: BinderDataBindingHolder<HomeBannerBinderBinding>) {
        super.onViewAttachedToWindow(holder)
        holder.dataBinding.homeBanner.start()
    }

    override fun onViewDetachedFromWindow(holder: BinderDataBindingHolder<HomeBannerBinderBinding>) {
        super.onViewDetachedFromWindow(holder)
        holder.dataBinding.homeBanner.stop()
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = HomeBannerBinderBinding.inflate(layoutInflater, parent, false)
}
