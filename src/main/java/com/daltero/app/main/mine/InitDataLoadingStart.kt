/*
 * A suspend function object, usable as a flow start hook, that shows the view model's loading
 * state only when showLoading is true.
 */
package com.daltero.app.main.mine

import com.beltebex.core.vm.BaseViewModel
import com.daltero.app.login.entity.UserInfoEntity
import com.daltero.app.network.BaseResp
import kotlinx.coroutines.flow.FlowCollector

internal class InitDataLoadingStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel<*>
) : suspend (FlowCollector<BaseResp<UserInfoEntity>>) -> Unit {

    /**
     * The collector argument is ignored, so this hook never emits a value.
     */
    override suspend fun invoke(p1: FlowCollector<BaseResp<UserInfoEntity>>) {
        if (showLoading) {
            viewModel.showLoading()
        }
    }
}
