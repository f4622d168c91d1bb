/*
 * Shows a given QR code bitmap in a centered XPopup dialog with a close icon. The static show
 * wraps a new popup in XPopup.Builder. Once the library inflates the layout from getImplLayoutId,
 * onCreate binds that view, sets the bitmap and makes the close icon dismiss.
 */
package com.daltero.app.main.mine.popup

import android.content.Context
import android.graphics.Bitmap

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.daltero.app.R
import com.daltero.app.databinding.MyQrCodePopupBinding

class MyQrCodePopup(context: Context, private val qrCOdeBitmap: Bitmap) : CenterPopupView(context) {

    private lateinit var mBinding: MyQrCodePopupBinding

    override fun onCreate() {
        super.onCreate()

        // The !! makes a null binding throw here, before the views below are touched.
        mBinding = DataBindingUtil.bind(popupImplView)!!

        mBinding.ivQrCode.setImageBitmap(qrCOdeBitmap)
        mBinding.ivPopClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.my_qr_code_popup

    companion object {
        fun show(context: Context, qrCOdeBitmap: Bitmap) {
            XPopup.Builder(context)
                .asCustom(MyQrCodePopup(context, qrCOdeBitmap))
                .show()
        }
    }
}
