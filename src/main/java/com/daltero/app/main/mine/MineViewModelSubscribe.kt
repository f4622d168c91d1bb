/*
 * Builds the onStart and catch handlers for the home-and-site flow as lambdas with a
 * FlowCollector<MyHomeEntity> receiver, matching those operators' parameter types. Each acts on
 * the given view model, with a flag choosing whether it shows loading or error.
 */
package com.daltero.app.main.mine

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取我的家与装修工地 flow OnStart
 */
fun myHomeAndDecoSiteOnStart(showLoading: Boolean, model: BaseViewModel<*>)
        : suspend FlowCollector<MyHomeEntity>.() -> Unit = {
    if (showLoading) {
        model.showLoading()
    }
}

/**
 * 获取我的家与装修工地 flow OnError
 */
fun myHomeAndDecoSiteOnError(isShowError: Boolean, model: BaseViewModel<*>)
        : suspend FlowCollector<MyHomeEntity>.(value: Throwable) -> Unit = {
    if (isShowError && this !is BaseListViewModel<*>) {
        // Printing, logging and the common handler still run when error display is off.
        model.showError()
    }

    it.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
    ExceptionHandle.handleException(it).commonHandleException()
}
