/*
 * Loads the user's QR code content from the API and turns it into a bitmap for the screen. The
 * response is unwrapped by mapBaseResp and mapped to a 220 dp QR bitmap on the IO dispatcher, and
 * each result is handed to setData. Loading is shown at start, errors are shown and reported in
 * catch, and content is shown on completion.
 */
package com.daltero.app.main.mine.mycode

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.extension.dp2px
import com.beltebex.common.utils.QRCodeUtil
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyQrCodeViewModel : BaseViewModel<Bitmap>(){

    override fun initData() {
        viewModelScope.launch {
            mcwApi.getUserQrcode().mapBaseResp()
                .map {
                    // The unwrapped response value becomes the QR text, and dp2px turns 220 dp
                    // into pixels for this device.
                    QRCodeUtil.createQRCodeBitmap(
                        url = it,
                        size = 220.dp2px,
                        codeType = "2",
                    )
                }
                .flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .catch { e ->
                    // the check is made on the downstream collector
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    // Only a status still at LOADING becomes content, so a status already changed,
                    // as by showError, stays as it is.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    // Errors from setData are handled here, because catch above only sees upstream
                    // failures.
                    try {
                        setData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }

    override fun isAutoLoad(): Boolean = true
}
