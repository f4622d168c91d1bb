/*
 * Page states sent from view models to views; the last two concern lists.
 */
package com.beltebex.core.vm

/**
 * 页面状态，由ViewModel发出，BaseView/BaseListView处理
 */
enum class ViewStatus {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR,
    FINISH_ACTIVITY,

    //列表：没有更多数据
    LIST_NO_MORE_DATA,

    //列表：加载更多出错
    LIST_LOAD_MORE_ERROR
}
