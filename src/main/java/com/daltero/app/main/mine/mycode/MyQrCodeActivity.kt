/*
 * Shows the user's QR code screen. onCreate sets the layout, toolbar and back button, then fills
 * the avatar and nickname from userKV. The QR bitmap comes later through dataEvent, whose Bitmap
 * type it shares with MyQrCodeViewModel.
 */
package com.daltero.app.main.mine.mycode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.beltebex.common.ext.view.loadImage2
import com.beltebex.common.extension.userKV
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityMyQrCodeBinding

/**
 * 我的二维码
 */
class MyQrCodeActivity : BaseActivity<MyQrCodeViewModel, Bitmap, ActivityMyQrCodeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qr_code)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)

        // Each stored value is applied only when present, so a missing key leaves the layout's
        // default image or text.
        val userAvatar = userKV.getString("user_avatar", null)
        if (userAvatar != null) {
            mBinding.ivAvatar.loadImage2(userAvatar)
        }
        val nickName = userKV.getString("nick_name", null)
        if (nickName != null) {
            mBinding.tvName.text = nickName
        }
    }

    override fun dataEvent(data: Bitmap) {
        super.dataEvent(data)
        mBinding.ivQrCode.setImageBitmap(data)
    }
}
