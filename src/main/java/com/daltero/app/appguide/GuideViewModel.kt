/*
 * Empty view model for BannerEntity data; initData performs no work.
 */
package com.daltero.app.appguide

import com.beltebex.core.vm.BaseViewModel
import com.daltero.app.main.entity.BannerEntity

class GuideViewModel : BaseViewModel<BannerEntity>() {

    override fun initData() {

    }

}
