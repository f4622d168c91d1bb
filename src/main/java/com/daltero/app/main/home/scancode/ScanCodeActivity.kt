/*
 * Reads a QR code from the camera or from one picked gallery image, sends the text to
 * mcwApi.parseOrderQrCode, opens order confirmation with the returned entity and then finishes.
 * Both input paths pause camera analysis first and feed a Flow into the same pipeline, whose
 * failures show a toast and finish the screen. When the caller is WebViewActivity, a camera scan
 * is handed back to the library as this screen's result instead. The pipelines run in a MainScope
 * that is created lazily and cancelled in onDestroy.
 */
package com.daltero.app.main.home.scancode

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.Result
import com.beltebex.common.exception.AppException
import com.beltebex.common.utils.showToast
import com.beltebex.core.ext.flowOnIO
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.network.errorhandler.ExceptionHandle
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.daltero.app.R
import com.daltero.app.main.mine.order.confirm.startConfirmOrder
import com.daltero.app.network.mcwApi
import com.daltero.app.other.glide.GlideEngine
import com.daltero.app.other.pictureselector.ImageFileCompressEngine
import com.daltero.app.web.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ScanCodeActivity : CaptureActivity() {

    /**
     * Stays null until the first pipeline launches, so onDestroy cancels a scope only if one was
     * created.
     */
    private var mScope: CoroutineScope? = null

    fun mScope(): CoroutineScope = mScope ?: MainScope().also { mScope = it }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code
    }


    override fun initCameraScan() {
        super.initCameraScan()
        // 初始化解码配置
        val decodeConfig = DecodeConfig()
        // Decoding is limited to QR formats inside a centred box sized by ratio 0.8 with zero
        // offsets, rather than over the whole frame.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        cameraScan.setVibrate(true)
            .setNeedAutoZoom(true)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))

    }

    override fun initUI() {
        super.initUI()
        findViewById<View>(R.id.ll_album).setOnClickListener {
            // Camera analysis pauses while the gallery is open, so a frame decoded meanwhile
            // cannot start a second request; only onCancel turns it back on.
            cameraScan.setAnalyzeImage(false)
            PictureSelector.create(this@ScanCodeActivity)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    call?.onCallback(
                        srcPath,
                        SandboxTransformUtils.copyPathToSandbox(
                            context,
                            srcPath,
                            mineType
                        )
                    )
                }
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        // With no selection or a null first item, nothing is parsed and the
                        // activity stays open.
                        if (result.isNullOrEmpty()) return
                        val localMedia = result.first() ?: return
                        LogUtils.i("文件名: " + localMedia.getFileName())
                        LogUtils.i("是否压缩:" + localMedia.isCompressed())
                        LogUtils.i("压缩:" + localMedia.getCompressPath())
                        LogUtils.i("初始路径:" + localMedia.getPath())
                        LogUtils.i("绝对路径:" + localMedia.getRealPath())
                        LogUtils.i("是否裁剪:" + localMedia.isCut())
                        LogUtils.i("裁剪路径:" + localMedia.getCutPath())
                        LogUtils.i("是否开启原图:" + localMedia.isOriginal())
                        LogUtils.i("原图路径:" + localMedia.getOriginalPath())
                        LogUtils.i("沙盒路径:" + localMedia.getSandboxPath())
                        LogUtils.i("水印路径:" + localMedia.getWatermarkPath())
                        LogUtils.i("视频缩略图:" + localMedia.getVideoThumbnailPath())
                        LogUtils.i("原始宽高: " + localMedia.getWidth() + "x" + localMedia.getHeight())
                        LogUtils.i("裁剪宽高: " + localMedia.getCropImageWidth() + "x" + localMedia.getCropImageHeight())
                        LogUtils.i(
                            "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(
                                localMedia
                                    .getSize()
                            )
                        )
                        LogUtils.i("文件时长: " + localMedia.getDuration())

                        parseOrderQrCode(
                            flowOf(localMedia)
                                .map {
                                    // Decodes the compressed copy that ImageFileCompressEngine
                                    // produced; because of flowOnIO, this decode runs on the IO
                                    // dispatcher along with the request.
                                    CodeUtils.parseCode(it.compressPath)
                                }
                        )
                    }

                    override fun onCancel() {
                        cameraScan.setAnalyzeImage(true)
                    }
                })
        }
    }

    /**
     * flatMapConcat turns each text into the API call's flow, and mapBaseResp unwraps the
     * response. A null text throws AppException with code "0000" before any request, and catch
     * turns it into a toast. Every path through catch or onEach ends in finish, so each scan or
     * pick leads to a single outcome.
     */
    private fun parseOrderQrCode(src: Flow<String?>) {
        src.flatMapConcat { codeText ->
            if (codeText == null) {
                throw AppException("未识别到二维码", "0000")
            }
            mcwApi.parseOrderQrCode(codeText)
        }.mapBaseResp()
            .flowOnIO()
            .catch { ex ->
                ex.printStackTrace()
                LogUtils.e(ex)
                // The message from ExceptionHandle is shown when it has one, otherwise the fixed
                // fallback text.
                showToast(ExceptionHandle.handleException(ex).msg ?: "请求失败，请稍后再试")
                finish()
            }
            .onEach {
                LogUtils.e("success", it)
                // A null entity skips the confirm screen, yet the activity still finishes.
                it?.also { orderEntity ->
                    this.startConfirmOrder(orderEntity)
                }
                finish()
            }
            .launchIn(mScope())
    }

    /**
     * Analysis is stopped before anything else, so further frames do not call back while this
     * result is handled. Returning true tells the library this screen has handled the result.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        cameraScan.setAnalyzeImage(false)
        // A page's scan takes the text back: false lets the library set it as this screen's result.
        if (callingActivity?.className == WebViewActivity::class.java.name) return false
        // A null Result gives null text, which takes the "0000" error path.
        parseOrderQrCode(flowOf(result?.text))
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any collection still running, so its onEach and catch no
        // longer run for this screen once it is destroyed.
        mScope?.cancel()
    }

}
