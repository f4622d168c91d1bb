/*
 * Shows and edits the user's profile held in HomePageViewModel. The nickname row opens a separate
 * nickname screen. The photo row picks one gallery image, which is compressed and cropped, and
 * sends its compressed path to the view model. The gender, education and marital status rows show
 * a picker built from the view model's enum groups and send the chosen code back. A bus event
 * reloads the user info, and dataEvent pushes each loaded entity into the layout.
 */
package com.daltero.app.main.mine.homepage

import android.os.Bundle
import com.beltebex.common.pop.CommonListPickerPopup
import com.beltebex.common.utils.LogUtils
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.event.busObserveAny
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.daltero.app.R
import com.daltero.app.databinding.ActivityHomePageBinding
import com.daltero.app.login.entity.UserInfoEntity
import com.daltero.app.main.mine.homepage.entity.HomePageEnum
import com.daltero.app.main.mine.homepage.nickname.startNickname
import com.daltero.app.other.glide.GlideEngine
import com.daltero.app.other.pictureselector.ImageFileCompressEngine
import com.daltero.app.other.pictureselector.ImageFileCropEngine

class HomePageActivity : BaseActivity<HomePageViewModel, UserInfoEntity, ActivityHomePageBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)
        setToolBar(mBinding.toolbar, mBinding.ivBack)

        mBinding.flNickname.setOnClickListener {
            val data = mViewModel.data.value
            // Until user info has loaded, the value is null and a tap does nothing.
            if (data != null) {
                startNickname(mContext, data.nickName)
            }
        }

        // The observer is tied to this activity. Each posted EVENT_USER_INFO_REFRESH calls
        // getUserInfo again, which refetches the profile shown here.
        busObserveAny(this, EVENT_USER_INFO_REFRESH) {
            mViewModel.getUserInfo()
        }

        mBinding.flPhoto.setOnClickListener {
            // This is a single-image gallery pick capped at one. Glide loads the thumbnails, and
            // the compress and crop engines run before the result is returned.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setCropEngine(ImageFileCropEngine())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    if (call != null) {
                        val newPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                        call.onCallback(srcPath, newPath)
                    }
                }
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        // An empty result or a null first entry uploads nothing.
                        if (result != null && result.isNotEmpty()) {
                            val media = result.first()
                            if (media != null) {
                                // Every path and size the picker filled in is logged before the
                                // upload.
                                LogUtils.i("文件名: " + media.fileName)
                                LogUtils.i("是否压缩:" + media.isCompressed)
                                LogUtils.i("压缩:" + media.compressPath)
                                LogUtils.i("初始路径:" + media.path)
                                LogUtils.i("绝对路径:" + media.realPath)
                                LogUtils.i("是否裁剪:" + media.isCut)
                                LogUtils.i("裁剪路径:" + media.cutPath)
                                LogUtils.i("是否开启原图:" + media.isOriginal)
                                LogUtils.i("原图路径:" + media.originalPath)
                                LogUtils.i("沙盒路径:" + media.sandboxPath)
                                LogUtils.i("水印路径:" + media.watermarkPath)
                                LogUtils.i("视频缩略图:" + media.videoThumbnailPath)
                                LogUtils.i("原始宽高: " + media.width + "x" + media.height)
                                LogUtils.i("裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
                                LogUtils.i("文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
                                LogUtils.i("文件时长: " + media.duration)
                                // Only the compressed path is uploaded. The other paths are only
                                // logged.
                                mViewModel.updatePhoto(media.compressPath)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }

        mBinding.flGender.setOnClickListener {
            // Enum groups are matched by code: 3 feeds gender, 1 education and 2 marital status.
            // With no enum data loaded, the tap does nothing. If several groups share a code, a
            // popup opens for each one.
            mViewModel.userInfoEnum?.let { enum ->
                enum.forEach { e ->
                    if (e.code == 3) {
                        // A group without a list shows an empty picker.
                        CommonListPickerPopup.show(mContext, e.enumList ?: arrayListOf()) { list, position ->
                            (list as? HomePageEnum.Enum)?.code?.let {
                                mViewModel.updateGender(it)
                            }
                        }
                    }
                }
            }
        }

        mBinding.flEducation.setOnClickListener {
            mViewModel.userInfoEnum?.let { enum ->
                enum.forEach { e ->
                    if (e.code == 1) {
                        CommonListPickerPopup.show(mContext, e.enumList ?: arrayListOf()) { list, position ->
                            (list as? HomePageEnum.Enum)?.code?.let {
                                mViewModel.updateEducation(it)
                            }
                        }
                    }
                }
            }
        }

        mBinding.flMaritalStatus.setOnClickListener {
            mViewModel.userInfoEnum?.let { enum ->
                enum.forEach { e ->
                    if (e.code == 2) {
                        CommonListPickerPopup.show(mContext, e.enumList ?: arrayListOf()) { list, position ->
                            (list as? HomePageEnum.Enum)?.code?.let {
                                mViewModel.updateMaritalStatus(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun dataEvent(data: UserInfoEntity) {
        super.dataEvent(data)
        // Setting the binding's data refreshes every profile row at once.
        mBinding.data = data
    }
}
