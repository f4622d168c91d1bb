/*
 * Shows a banner's image in a centred popup. Tapping the image opens the banner's link through
 * startRouterOrWeb and then closes the popup, while tapping elsewhere on the root only closes it.
 */
package com.daltero.app.main.home.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.beltebex.common.ext.view.loadImage2
import com.beltebex.common.startRouterOrWeb
import com.lxj.xpopup.core.CenterPopupView
import com.daltero.app.R
import com.daltero.app.databinding.PopupHomeIndexBinding
import com.daltero.app.main.entity.BannerEntity

class HomeIndexPopup(
    context: Context,
    val data: BannerEntity
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupHomeIndexBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from the layout that getImplLayoutId returns, so the
        // binding class must match that layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.ivHomePopup.loadImage2(data.image)
        mBinding.root.setOnClickListener {
            dismiss()
        }
        // The image's own click listener takes the tap, so the root's dismiss listener does not
        // also fire for it.
        mBinding.ivHomePopup.setOnClickListener {
            context.startRouterOrWeb(data.link)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_index
    }

}
