/*
 * Maps each string from the upstream flow to a QR-code bitmap sized from 220 dp, emitting one
 * bitmap per string in upstream order.
 */
package com.daltero.app.main.mine

import android.graphics.Bitmap
import com.beltebex.common.extension.dp2px
import com.beltebex.common.utils.QRCodeUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 创建 QRCode Bitmap
 */
internal class UserQrcodeMappedFlow(private val upstream: Flow<String>) : Flow<Bitmap> {
    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        upstream
            .collect {
                // The bitmap is built in whatever context collects this flow, so a caller's flowOn
                // decides which thread does the work.
                val qrcodeBitmap = QRCodeUtil.createQRCodeBitmap(it, 220.dp2px, margin = "2")
                collector.emit(qrcodeBitmap)
            }
    }
}
