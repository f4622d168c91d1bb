package com.beltebex.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QRCodeUtil {

    /**
     * Encodes [url] as a black-on-white QR code of [size] × [size] pixels.
     *
     * @param margin quiet zone around the code, in modules
     * @param codeType error correction level by index: "0" L, "1" M, "2" Q, "3" H
     */
    fun createQRCodeBitmap(url: String, size: Int, margin: String = "2", codeType: String = "2"): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to margin,
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.values()[codeType.toInt()],
        )
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints)
        // The matrix comes out larger than size when the content needs more modules than fit.
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height) { i ->
            if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
