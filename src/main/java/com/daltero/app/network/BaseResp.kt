/*
 * Adapts the backend's code, data and msg envelope to the BaseResponse interface, passing each
 * field through unchanged.
 */
package com.daltero.app.network

import com.beltebex.network.base.BaseResponse

data class BaseResp<T>(
    val code: String?,
    val data: T?,
    val msg: String?
) : BaseResponse<T> {
    override val isSuccess: Boolean get() {
        // Only the exact string "0" counts as success; a null code or any other value is failure,
        // whatever data holds.
        return code == "0"
    }

    override val responseData: T? get() {
        return data
    }

    override val responseCode: String? get() {
        return code
    }

    override val responseMsg: String? get() {
        return msg
    }
}
