/*
 * Opens an edit screen for a home, optionally tied to a home id passed in the launch intent. Each
 * tappable row opens a picker or text-input popup and writes the chosen result into an observable
 * on the shared view model, which the layout reads through the vm binding variable. The view
 * model's enums LiveData fills two three-column grids of decoration options. It also supplies the
 * lists for the house-type and decoration-method pickers, so those two pickers do nothing until
 * the enums have arrived.
 */
package com.daltero.app.main.mine.myhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.beltebex.common.getRouterLong
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityMyHomeEditBinding
import com.daltero.app.main.mine.myhome.popup.ListPickerPopup
import com.daltero.app.main.mine.myhome.popup.McwCityPickerPopup
import com.daltero.app.main.mine.myhome.popup.MyHomeInputPopup
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Intent extra key that startMyHome writes the home id under and that onCreate reads it back from.
 */
private const val HOME_ID = "HOME_ID"

fun startMyHome(context: Context, homeId: Long? = null) {
    context.startActivity(Intent(context, MyHomeEditActivity::class.java).apply {
        putExtra(HOME_ID, homeId)
    })
}

/**
 * 编辑我的家页面
 */
class MyHomeEditActivity : BaseActivity<MyHomeEditViewModel, Any, ActivityMyHomeEditBinding>() {
    //装修类型
    private val mHomeTypeAdapter = MyHomeDecorationAdapter()
    //装修时段
    private val mDecorationTimeAdapter = MyHomeDecorationAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_home_edit)
        mViewModel.homeId = getRouterLong(intent, HOME_ID)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        // Binds the view model so the layout's expressions can read the observables that the
        // listeners below set.
        mBinding.vm = mViewModel
        initRvDecoration(mBinding)
        mBinding.flCity.setOnClickListener {
            // Stores the province and the city each as a pair of name and adcode, taken from the
            // popup's result.
            McwCityPickerPopup.show(mContext) { p, c ->
                mViewModel.provinceObs.set(p.name to p.adcode)
                mViewModel.cityObs.set(c.name to c.adcode)
            }
        }
        // Takes the list from the latest enums value; while that value or its list is null, the
        // click is ignored.
        mBinding.flHouseType.setOnClickListener {
            (mViewModel.enumsLiveData.value?.houseType)?.let { list ->
                ListPickerPopup.show(mContext, list) {
                    // Stores the picked entry with its value first and its key second; the
                    // decoration-method picker below does the same.
                    mViewModel.houseTypeObs.set(it.value to it.key)
                }
            }
        }
        mBinding.flDecoMethod.setOnClickListener {
            (mViewModel.enumsLiveData.value?.decorateMethod)?.let { list ->
                ListPickerPopup.show(mContext, list) {
                    mViewModel.decoMethodObs.set(it.value to it.key)
                }
            }
        }
        mBinding.flCommunityName.setOnClickListener {
            MyHomeInputPopup.show(
                mContext, "小区名称", "请输入小区名称", mViewModel.communityNameObs.get()
            ) {
                mViewModel.communityNameObs.set(it)
            }
        }
        // Opens numeric input with a ㎡ suffix, passing the current area as the popup's starting
        // value.
        mBinding.flHouseArea.setOnClickListener {
            MyHomeInputPopup.show(
                mContext,
                "房屋面积",
                "请输入房屋面积",
                mViewModel.houseAreaObs.get(),
                isNum = true,
                suffix = "㎡"
            ) {
                mViewModel.houseAreaObs.set(it)
            }
        }
        mBinding.flBudget.setOnClickListener {
            MyHomeInputPopup.show(
                mContext,
                "装修预算",
                "请输入装修预算",
                mViewModel.budgetObs.get(),
                isNum = true,
                suffix = "万元"
            ) {
                mViewModel.budgetObs.set(it)
            }
        }

    }

    private fun initRvDecoration(binding: ActivityMyHomeEditBinding) {
        binding.rvDecorationType.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvDecorationType.adapter = mHomeTypeAdapter
        binding.rvDecorationTime.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvDecorationTime.adapter = mDecorationTimeAdapter
        // Replaces both grids' lists on every emission, for as long as this activity's lifecycle
        // allows.
        mViewModel.enumsLiveData.observe(this) { t ->
            mHomeTypeAdapter.setList(t?.decorateType)
            mDecorationTimeAdapter.setList(t?.decorateTime)
        }
    }


}
