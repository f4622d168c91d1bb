/*
 * Shows a two-wheel province and city picker filled from getMcwDistricts and returns the chosen
 * pair through a callback. onCreate launches a coroutine on a MainScope that loads the districts.
 * It then fills the province wheel and the first province's cities, and refills the city wheel
 * whenever the province changes. The buttons are wired only once non-empty data has arrived, so if
 * loading yields null or an empty list, Cancel and Confirm get no click handlers here. The scope
 * is cancelled when the view detaches, stopping an unfinished load.
 */
package com.daltero.app.main.mine.myhome.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.beltebex.common.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.daltero.app.R
import com.daltero.app.databinding.McwCityPickerPopupBinding
import com.daltero.app.location.entity.District
import com.daltero.app.location.getMcwDistricts
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class McwCityPickerPopup(context: Context, private val call: (District, District) -> Unit) :
    CenterPopupView(context) {
    private lateinit var mBinding: McwCityPickerPopupBinding
    private val mScope = MainScope()

    override fun onDetachedFromWindow() {
        // Cancelling here keeps a pending load from touching the binding after the popup is gone.
        mScope.cancel()
        super.onDetachedFromWindow()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mScope.launch {
            getMcwDistricts()?.districts?.let {
                if (it.isNotEmpty()) {
                    mBinding.wpProvince.setData(it.map { dist ->
                        dist.name
                    })
                    mBinding.wpCity.setData(it.first().districts?.map { dist ->
                        dist.name
                    })
                    // Refill the city wheel whenever another province is chosen
                    mBinding.wpProvince.setOnItemSelectedListener { picker, data, position ->
                        LogUtils.d(">>>>> wpProvince : ", data)
                        mBinding.wpCity.setData(it[position].districts?.map { dist ->
                            dist.name
                        })
                    }
                    mBinding.wpCity.setOnItemSelectedListener { picker, data, position ->
                        LogUtils.d(">>>>> wpCity : ", data)
                    }
                    mBinding.tvCancel.setOnClickListener {
                        dismiss()
                    }
                    // Indexes the loaded list by the wheels' current positions. For example,
                    // province 2 and city 0 pass it[2] and it[2].districts[0].
                    mBinding.tvConfirm.setOnClickListener { _ ->
                        call(it[mBinding.wpProvince.currentItemPosition], it[mBinding.wpProvince.currentItemPosition].districts!![mBinding.wpCity.currentItemPosition])
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mcw_city_picker_popup
    }

    companion object {
        fun show(context: Context, call: (District, District) -> Unit) {
            XPopup.Builder(context)
                .asCustom(McwCityPickerPopup(context, call))
                .show()
        }
    }
}
