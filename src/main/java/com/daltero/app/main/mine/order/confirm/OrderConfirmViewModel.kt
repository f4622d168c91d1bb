/*
 * Holds no state, and initData is empty, so it does nothing.
 */
package com.daltero.app.main.mine.order.confirm

import com.beltebex.core.vm.BaseViewModel

class OrderConfirmViewModel : BaseViewModel<Any>() {

    /**
     * 初始化数据
     */
    override fun initData() {

    }
}
