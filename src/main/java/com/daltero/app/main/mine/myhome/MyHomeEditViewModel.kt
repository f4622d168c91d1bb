/*
 * Backs the screen for creating or editing a "my home" record: the form state lives in observable
 * fields, and the option lists live in a LiveData of enums. Assigning homeId starts loading. With
 * an id, the enums and the stored home are fetched together; the enum options are pre-selected and
 * the fields are filled. Without an id, only the enums are fetched. save() validates the fields
 * and the selected enum options in a fixed order, then posts the record and closes the activity on
 * success.
 */
package com.daltero.app.main.mine.myhome

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.extension.format
import com.beltebex.common.utils.showToast
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity
import com.daltero.app.main.mine.myhome.entity.UserHomeEnums
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

/**
 * 描述：我的家 编辑
 */
class MyHomeEditViewModel: BaseViewModel<Any>() {
    /**
     * 1、null 新增、2、表示编辑
     */
    var homeId: Long? = null
    set(value) {
        // The backing field is written before initData() runs, so initData sees the new id; every
        // assignment, even of null, starts another load.
        field = value
        initData()
    }

    /** 所在省 */
    val provinceObs = ObservableField<Pair<String?, Int?>>()
    /** 城市名 */
    val cityObs = ObservableField<Pair<String?, Int?>>()
    /** 小区名称 */
    val communityNameObs = ObservableField<String>()
    /** 房屋户型 */
    val houseTypeObs = ObservableField<Pair<String?, Long?>>()
    /** 房屋面积 */
    val houseAreaObs = ObservableField<String>()
    /** 装修方式 */
    val decoMethodObs = ObservableField<Pair<String?, Long?>>()
    /** 装修预算 */
    val budgetObs = ObservableField<String>()

    /** 枚举类型 */
    val enumsLiveData = MediatorLiveData<UserHomeEnums>()

    /**
     * Both branches share the same loading, error and content handling; only the edit branch also
     * fills the form fields.
     */
    override fun initData() {
        if (null != homeId){
            // The enum options and the stored home are both needed before anything is shown, so
            // the edit branch waits for the two responses together.
            val enumFlow = mcwApi.getUserHomeEnums().mapBaseResp()
            // zip pairs the first enum response with the first home response and emits once per
            // pair; it completes when either source completes.
            val pairFlow = enumFlow.zip(mcwApi.getMyHome(homeId!!).mapBaseResp()) { enums, entity ->
                enums?.apply {
                    // Each option's isSelected flag is set to whether its key equals the stored
                    // value, so exactly the stored choice is pre-selected in each list.
                    decorateTime?.forEach { it.isSelected = it.key == entity?.decorateTime }
                    decorateType?.forEach { it.isSelected = it.key == entity?.decorateType }
                    houseType?.forEach { it.isSelected = it.key == entity?.houseType }
                    decorateMethod?.forEach { it.isSelected = it.key == entity?.decorateMethod }
                }
                // postValue is used because flowOn(Dispatchers.IO) moves this zip transform, as
                // part of the upstream, off the main thread.
                enumsLiveData.postValue(enums)
                entity
            }

            viewModelScope.launch {
                pairFlow.flowOn(Dispatchers.IO)
                    .onStart { showLoading() }
                    .catch { e ->
                        if (this@MyHomeEditViewModel !is BaseListViewModel<*>) showError()
                        // The error is printed, logged and passed to the shared exception handler,
                        // and the flow then ends without emitting.
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                    .onCompletion {
                        // The content state is restored only if the status is still LOADING, so an
                        // error state set in catch is not overwritten.
                        if (viewStatus.value == ViewStatus.LOADING) showContent()
                    }
                    .collect { entity ->
                        try {
                            entity?.apply {
                                // Each location and choice is kept as a pair of display text and
                                // code; save() sends only the code, which is the second element.
                                provinceObs.set(provinceName to provinceCode)
                                cityObs.set(cityName to cityCode)
                                communityNameObs.set(community)
                                houseTypeObs.set(houseTypeStr to houseType)
                                houseAreaObs.set(area?.format())
                                decoMethodObs.set(decorateMethodStr to decorateMethod)
                                budgetObs.set(budget?.format())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                    }
            }
        }else{
            // For a new home, the enums are loaded with no selection applied.
            getEnum()
        }
    }

    private fun getEnum() {
        val flow = mcwApi.getUserHomeEnums().mapBaseResp()
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .catch { e ->
                    if (this@MyHomeEditViewModel !is BaseListViewModel<*>) showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) showContent()
                }
                .collect { data ->
                    try {
                        // A direct value assignment works here because collect runs in
                        // viewModelScope's context, and flowOn affects only the upstream.
                        enumsLiveData.value = data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

    /** 保存 */
    fun save(){
        // Checks stop at the first failure, show one message and return, so the user sees only the
        // first missing item.
        if (null == cityObs.get()?.second){
            showToast("请选择所在城市")
            return
        }

        val community = communityNameObs.get()
        when {
            community.isNullOrEmpty() -> {
                showToast("请输入小区名称")
                return
            }
            null == houseTypeObs.get()?.second -> {
                showToast("请选择房屋户型")
                return
            }
            houseAreaObs.get().isNullOrEmpty() -> {
                showToast("请输入房屋面积")
                return
            }
            (houseAreaObs.get()?.toFloatOrNull() ?: 0f) <= 0f -> {
                showToast("请输入房屋面积")
                return
            }
            null == decoMethodObs.get()?.second -> {
                showToast("请选择装修方式")
                return
            }
            budgetObs.get().isNullOrEmpty() -> {
                showToast("请输入装修预算")
                return
            }
            (budgetObs.get()?.toFloatOrNull() ?: 0f) <= 0f -> {
                showToast("请输入装修预算")
                return
            }
        }

        // The enum lists have no observable fields; their choice is read from the isSelected
        // flags, and findLast takes the last flagged option if more than one is set.
        val decorateType = enumsLiveData.value?.decorateType?.findLast { it.isSelected }?.key
        if (null == decorateType){
            showToast("请选择装修类型")
            return
        }
        val decorateTime = enumsLiveData.value?.decorateTime?.findLast { it.isSelected }?.key
        if (null == decorateTime){
            showToast("请选择装修时间")
            return
        }

        // A null homeId is sent when a new home is being created.
        val myHome = mcwApi.saveMyHome(
            MyHomeEntity(
                area = houseAreaObs.get()?.toFloatOrNull(),
                budget = budgetObs.get()?.toFloatOrNull()?.toDouble(),
                provinceCode = provinceObs.get()!!.second,
                cityCode =  cityObs.get()!!.second,
                community = communityNameObs.get(),
                decorateMethod = decoMethodObs.get()?.second,
                decorateTime = decorateTime,
                decorateType = decorateType,
                houseType = houseTypeObs.get()?.second,
                homeId = homeId
            )
        )
        viewModelScope.launch {
            myHome.mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .catch { e ->
                    if (this@MyHomeEditViewModel !is BaseListViewModel<*>) showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) showContent()
                }
                .collect{
                    // The success message and finishActivity() run for each value the save
                    // response emits.
                    try {
                        showToast("保存成功")
                        finishActivity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }
}
