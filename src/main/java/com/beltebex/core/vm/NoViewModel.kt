/*
 * A BaseViewModel typed on Any whose initData does nothing.
 */
package com.beltebex.core.vm

/**
 * 不需要ViewModel的页面使用，没有数据要加载
 */
class NoViewModel : BaseViewModel<Any>() {
    override fun initData() {}
}
