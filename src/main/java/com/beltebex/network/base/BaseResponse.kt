package com.beltebex.network.base

/**
 * 请求服务器回来的最外层数据类
 */
interface BaseResponse<out T> {
    /**
     * out T lets a response of a subtype be used as one of its supertype.
     */
    val responseData:T?//泛型 数据类
    val responseCode:String?// 返回码
    val responseMsg:String?// 返回信息
    val isSuccess : Boolean// 请求是否成功
}
