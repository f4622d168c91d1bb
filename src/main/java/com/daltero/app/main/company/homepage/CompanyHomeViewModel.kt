/*
 * Loads company info for the id set on this view model and passes it to setData. Setting companyId
 * calls initData, which launches a flow in viewModelScope: the API call runs on the IO dispatcher,
 * loading shows on start, errors go to showError and commonHandleException, and content shows on
 * completion if the status is still loading.
 */
package com.daltero.app.main.company.homepage

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CompanyHomeViewModel : BaseViewModel<CompanyInfoEntity>() {

    /**
     * Every assignment reruns initData, even a repeat of the same id; a null id makes it return
     * without a request.
     */
    var companyId: Long? = null
        set(value) {
            // The field is stored first so that initData reads the new id.
            field = value
            initData()
        }

    override fun initData() {
        val cId = companyId ?: return

        viewModelScope.launch {
            mcwApi.getCompanyInfo(cId)
                    .mapBaseResp()
                    .flowOn(Dispatchers.IO)
                    .onStart { showLoading() }
                    .catch {
                        // the receiver here is the flow collector, not the view model
                        if (this !is BaseListViewModel<*>) {
                            showError()
                        }
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
                        val handleException = ExceptionHandle.handleException(it)
                        commonHandleException(handleException)
                    }
                    .onCompletion { if (viewStatus.value == ViewStatus.LOADING) showContent() }
                    .collect {
                        // A failure inside setData goes through the same exception handling as
                        // flow errors instead of escaping collect.
                        try {
                            setData(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val handleException = ExceptionHandle.handleException(e)
                            commonHandleException(handleException)
                        }
                    }
        }
    }
}
