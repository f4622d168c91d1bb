/*
 * Hosts a DSBridge web view and gives its pages native services: picking and uploading photos,
 * location, token, QR scanning, key-value storage, map and browser launching, toolbar control and
 * saving images to the album. Page calls reach JsApi, and most of its methods hop to the UI thread
 * through runOnUiThread. Calls that need another screen or a permission park their
 * CompletionHandler in a field, and onActivityResult or the permission callbacks resolve it later.
 * onBackPressed walks page history until the start URL is reached.
 */
package com.daltero.app.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.beltebex.common.getRouterInt
import com.beltebex.common.getRouterString
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.visible
import com.beltebex.common.extension.getDefKV
import com.beltebex.common.utils.MapUtils
import com.beltebex.common.utils.getToken
import com.beltebex.common.utils.logout
import com.beltebex.common.utils.showToast
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.app.getAppContext
import com.beltebex.core.ext.flowOnIO
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.NoViewModel
import com.beltebex.network.errorhandler.ExceptionHandle
import com.beltebex.network.utils.NetworkUtils
import com.king.zxing.CameraScan
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.daltero.app.R
import com.daltero.app.databinding.ActivityWebViewBinding
import com.daltero.app.location.curLocation
import com.daltero.app.main.home.scancode.ScanCodeActivity
import com.daltero.app.network.baseWebUrl
import com.daltero.app.network.mcwApi
import com.daltero.app.other.glide.GlideEngine
import com.daltero.app.other.pictureselector.ImageFileCompressEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

@RuntimePermissions
class WebViewActivity : BaseActivity<NoViewModel, Any, ActivityWebViewBinding>() ,WebViewCallBack{

    /**
     * URL the activity was opened with. Once the web view returns to it, onBackPressed closes the
     * screen instead of going back. It stays null if no web_url was supplied.
     */
    private var mWebUrl:String? = null

    // 二维码
    private var scanQrCodeHandler: CompletionHandler<JSONObject>? = null

    // 相册
    private var jsSaveImageHandler:CompletionHandler<JSONObject>? = null

    /**
     * Registered in onCreate with a null namespace, so pages call these methods by bare name.
     * Methods taking a CompletionHandler answer through it; the rest return nothing to the page.
     * Replies use a success flag plus either data or msg.
     */
    inner class JsApi{

        /*JS调用打开相册**/
        @JavascriptInterface
        fun openAlbumAsyn(msg:Any , handler:CompletionHandler<JSONObject>){
            // The picker is started on the UI thread and allows up to nine images. Each is
            // compressed and copied into the app sandbox, and its compressPath is what gets
            // uploaded.
            runOnUiThread {
                PictureSelector.create(this@WebViewActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(9)
                    .isMaxSelectEnabledMask(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(ImageFileCompressEngine())
                    .setSandboxFileEngine { context, srcPath, mineType, call ->
                        if(call != null){
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                        }
                    }
                    .forResult(object :OnResultCallbackListener<LocalMedia>{
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            if(!result.isNullOrEmpty()){

                                // 上传保存所有图片
                                val uploads = ConcurrentHashMap<String, String>()
                                // Set only in catch and read in onCompletion, which runs after
                                // catch because it sits downstream of it.
                                var uploadFailed = false
                                result.asFlow()
                                    .filter { !it?.compressPath.isNullOrEmpty() }
                                    .flatMapMerge {
                                        val compressPath = it!!.compressPath!!
                                        LogUtils.e(compressPath)
                                        mcwApi.fileUpload(NetworkUtils.getFilePart(compressPath))
                                            .mapBaseResp()
                                            .map { uploads[compressPath] = it; it }
                                    }
                                    .flowOnIO()
                                    .let { flow->
                                        this@WebViewActivity.scope().launch{
                                            flow.flowOn(Dispatchers.IO)
                                                .onStart { this@WebViewActivity.showLoading() }
                                                .catch {
                                                    uploadFailed = true
                                                    this@WebViewActivity.showError()
                                                    it.printStackTrace()
                                                    LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
                                                    ExceptionHandle.handleException(it).commonHandleException()
                                                }
                                                .onCompletion {
                                                    if(!uploadFailed) this@WebViewActivity.showSuccess()
                                                    // Example: the user picks A, B and C, and B fails
                                                    // after A has finished. The reply is success false
                                                    // with data holding only A's value. If all three
                                                    // succeed, data lists A, B, C in picking order,
                                                    // whatever order they finished in.
                                                    JSONObject().run { put("success", !uploadFailed)
                                                        val jsonArray = JSONArray()
                                                        for(r in result){
                                                            if(uploads[r!!.compressPath].isNullOrEmpty()){} else jsonArray.put(uploads[r.compressPath])
                                                        }
                                                        put("data", jsonArray)
                                                        handler.complete(this)
                                                    }
                                                }
                                                .collect {
                                                    try {
                                                        LogUtils.e(it)
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        ExceptionHandle.handleException(e).commonHandleException()
                                                    }
                                                }
                                        }
                                    }
                            }
                        }

                        override fun onCancel() {
                            // Cancelling the picker answers the page with success false and no
                            // data.
                            handler.complete(JSONObject().run { put("success", false); this })

                        }
                    })
            }
        }

        /*JS退出登录**/
        @JavascriptInterface
        fun logoutAsyn(msg: Any, handler: CompletionHandler<String>){
            LogUtils.e("$msg [ logoutAsyn]")
             logout()
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getLocationAsyn(msg: Any, handler: CompletionHandler<JSONObject>){
            LogUtils.e("$msg [ getLocationAsyn]")
            val curLocation = curLocation
            // curLocation is read once into a local, so the null check and the lat/lon reads see
            // the same value. With no location yet, the page gets success false and a msg.
            if(null != curLocation){
                handler.complete(
                    JSONObject().run {
                        put("success", true)
                        put("data", JSONObject().run { put("lat", curLocation.latitude); put("lon", curLocation.longitude); this })
                        this
                    }
                )
            } else{
                handler.complete(
                    JSONObject().run {
                        put("success", false)
                        put("msg", "定位信息为空")
                        this
                    }
                )
            }
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getTokenAsyn(msg: Any, handler: CompletionHandler<JSONObject>){
            LogUtils.e("getTokenAsyn $msg")
            // @JavascriptInterface calls arrive on a background thread, but WebView.getUrl must be
            // read on the UI thread, so the check and the reply are posted there.
            runOnUiThread {
                // Only the app's own pages, under baseWebUrl, are given the token.
                val isOwnPage = mBinding.webView.url?.startsWith(baseWebUrl) == true
                handler.complete(
                    JSONObject().run {
                        // A null URL, or one outside baseWebUrl, gives success false with no data
                        // field.
                        put("success", isOwnPage)
                        if (isOwnPage) put("data", JSONObject().run { put("token", getToken()); this })
                        this
                    }
                )
            }
        }

        @JavascriptInterface
        fun openPage(msg: Any){
            LogUtils.e(msg)
            runOnUiThread {
                // msg must be JSON object text. Its url field is handed to startRouterOrWeb
                // together with the application context, not this activity.
                startRouterOrWeb(getAppContext(), JSONObject(msg.toString()).optString("url"))
            }
        }

        @JavascriptInterface
        fun hideNavigationBar(msg: Any){
            runOnUiThread {
                // A missing or non-boolean hide field reads as false, which shows the toolbar.
                val hide = JSONObject(msg.toString()).optBoolean("hide")
                if(hide){
                    mBinding.toolbar.gone()
                } else{
                    mBinding.toolbar.visible()
                }
            }
        }

        @JavascriptInterface
        fun closeWebView(msg: Any){
            runOnUiThread {
                this@WebViewActivity.finish()
            }
        }

        @JavascriptInterface
        fun scanQrCode(msg: Any, handler: CompletionHandler<JSONObject>){
            LogUtils.e("scanQrCode $msg")
            runOnUiThread {
                // Kept until onActivityResult sees request code 123. A second scan request before
                // then replaces the earlier handler.
                scanQrCodeHandler = handler
                val intent = Intent(this@WebViewActivity, ScanCodeActivity::class.java)
                startActivityForResult(intent, 123)
            }
        }

        @JavascriptInterface
        fun openSystemBroswer(msg: Any){
            LogUtils.e("openSystemBroswer $msg")
            runOnUiThread {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // Unlike the other methods, msg here is the URL text itself, not JSON.
                intent.data = Uri.parse("$msg")
                startActivity(intent)
            }
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getAppInfo(msg: Any, handler: CompletionHandler<JSONObject>){
            LogUtils.e("getAppInfo $msg")
            // The values are fixed in code, not read from the installed package.
            handler.complete(
                JSONObject().run {
                    put("success", true)
                    put("data", JSONObject().run {
                        put("appVersion", "1.0")
                        put("os", "Android")
                        this
                    })
                    this
                }
            )
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun setData(msg: Any){
            LogUtils.e("setData $msg")
            // Stored through getDefKV under the key the page supplies, so getData can read it back
            // later.
            val jsonObject = JSONObject(msg.toString())
            val key = jsonObject.optString("key")
            val value = jsonObject.optString("value")
            getDefKV().putString(key, value)
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getData(msg: Any, handler: CompletionHandler<JSONObject>){
            LogUtils.e("getData $msg")
            val key = JSONObject(msg.toString()).optString("key")
            handler.complete(
                JSONObject().run {
                    put("success", true)
                    // When the key has no value, the null makes org.json drop the data mapping.
                    // The page then sees success true with no data field.
                    put("data", getDefKV().getString(key, null))
                    this
                }
            )
        }

        @JavascriptInterface
        fun openMap(msg: Any){
            LogUtils.e("openMap $msg")
            runOnUiThread {
                val jsonObject = JSONObject(msg.toString())
                val lon = jsonObject.optString("lon").toDoubleOrNull()
                val lat = jsonObject.optString("lat").toDoubleOrNull()
                val poiname = jsonObject.optString("poiname")
                // Both coordinates must parse as numbers and be above zero; otherwise no chooser
                // is shown and nothing is sent back. Example: lat given as "0" or "abc" shows no
                // list.
                if(null != lon && lon > 0 && null != lat && lat > 0){
                    XPopup.Builder(this@WebViewActivity)
                        .asBottomList(null, arrayOf("高德地图", "百度地图")) { position, text ->
                            if(position == 0){
                                // Position 0 is the first list entry; any other position takes the
                                // second.
                                MapUtils.minimap(this@WebViewActivity, lat, lon, poiname)
                            } else{
                                MapUtils.baiduMap(this@WebViewActivity, lat, lon, poiname)
                            }
                        }
                        .show()
                }
            }
        }

        @JavascriptInterface
        fun saveImage(msg: Any, handler: CompletionHandler<JSONObject>){
            LogUtils.e("saveImage $msg")
            runOnUiThread {
                // Parked for jsSaveImage or the denial callbacks, each of which completes it once
                // and then clears it.
                jsSaveImageHandler = handler
                jsSaveImageWithPermissionCheck(msg)
            }
        }
    }

    // From Android 10 the album is added to through the media store, which needs no permission.
    @NeedsPermission(value = [Manifest.permission.WRITE_EXTERNAL_STORAGE], maxSdkVersion = Build.VERSION_CODES.P)
    fun jsSaveImage(msg:Any){
        // The url field is split on commas, and the second part, the payload of a data URL, is
        // Base64-decoded into a bitmap and saved as PNG. A url without a comma, bad Base64, or
        // bytes BitmapFactory cannot decode all land in the catch. A null decode result fails the
        // non-null Bitmap declaration.
        val jsonObject = JSONObject(msg.toString())
        try {
            val url = jsonObject.optString("url")
            val split = url.split(",")
            val encodeToString = split[1]
            val base64 = Base64.decode(encodeToString, Base64.DEFAULT)
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(base64, 0, base64.size)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true)
        } catch (e: Exception) {
            jsSaveImageHandler?.complete(JSONObject().run { put("success", false); put("data", "保存失败"); this })
            jsSaveImageHandler = null
            return
        }
        // Reached only when nothing above threw. Both paths clear the handler so a later call
        // starts fresh.
        jsSaveImageHandler?.complete(JSONObject().run { put("success", true); put("data", "保存成功"); this })
        jsSaveImageHandler = null
    }

    /**
     * Reports refusal of the storage permission to the page waiting in jsSaveImageHandler, if
     * there is one.
     */
    @OnPermissionDenied(value = [Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun onStorageDenied(){
        jsSaveImageHandler?.complete(JSONObject().run { put("success", false); put("data", "未授予权限"); this })
        jsSaveImageHandler = null
    }

    /**
     * After a permanent refusal the user is pointed to settings. The page then gets the same
     * failure reply as for a plain denial.
     */
    @OnNeverAskAgain(value = [Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun onStorageNeverAskAgain(){
        showToast("未授予权限 请在设置中打开存储权限")
        onStorageDenied()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // WebView.setDataDirectorySuffix exists from API 28 and must run before any WebView is
        // created in the process, hence before super.onCreate and setContentView. Android does not
        // let two processes share one WebView data directory, so a secondary process gets its own
        // suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessUtils.getCurrentProcessName()
            if (packageName != processName) {//判断不等于默认进程名称
                // A null process name falls back to a fixed suffix.
                WebView.setDataDirectorySuffix(processName?:"com.daltero.app.webview")
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setToolBar(mBinding.toolbar)

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 初始化web
        DWebView.setWebContentsDebuggingEnabled(false)
        // The bridge is registered before any URL loads, so pages can call JsApi as soon as they
        // start.
        mBinding.webView.addJavascriptObject(JsApi(), null)    // js交互
        WebViewDefaultSettings.instance.setSettings(mBinding.webView)
        mBinding.webView.webViewClient = MyWebViewClient(this)
        mBinding.webView.webChromeClient = MyWebChromeClient(this)

        // 加载web
        val hideTitle = getRouterInt(intent, "hideTitle")
        // Passing hideTitle as 1 opens the screen without the toolbar. Pages can still change this
        // later through hideNavigationBar.
        if(hideTitle == 1){
            mBinding.toolbar.gone()
        } else{
            mBinding.toolbar.visible()
        }
        val webUrl = getRouterString(intent, "web_url")
        // Without web_url nothing loads and mWebUrl stays null.
        if(null != webUrl){
            mWebUrl = webUrl
            mBinding.webView.loadUrl(webUrl)
            LogUtils.d(webUrl)
        }

    }

    override fun pageStarted(url: String) {
        LogUtils.e("pageStarted")
    }

    override fun onError() {
        LogUtils.e("onError")
    }

    override fun pageFinished(url: String) {
        LogUtils.e("pageFinished")
    }

    override fun updateTitle(title: String?) {
        // A null title leaves the previous title in place.
        if(null != title){
            mBinding.tvTitle.setText(title)
        }
    }

    override fun onProgressChanged(dWebView: WebView?, int: Int) {
        LogUtils.e("onProgressChanged")
    }

    override fun onBackPressed() {
        // Example: the screen opens at P, navigates to Q, then back to P. canGoBack is still true,
        // but the URL equals mWebUrl, so back closes the screen instead of leaving P. Any other
        // page with history goes back one step.
        if(mBinding.webView.canGoBack()){
            if(mBinding.webView.url.equals(mWebUrl)){
                super.onBackPressed()
                return
            }
            mBinding.webView.goBack()
        } else{
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scan request 123 from scanQrCode is handled. An empty scan result gives success
        // false with a msg.
        if(Activity.RESULT_OK == resultCode && requestCode == 123){
            val scanResult = data?.getStringExtra(CameraScan.SCAN_RESULT)
            if(!scanResult.isNullOrEmpty()){
                // The scanned text is returned to the page under the key token.
                scanQrCodeHandler?.complete(JSONObject().run { put("success", true); put("data", JSONObject().run { put("token", scanResult); this }); this })
            } else{
                scanQrCodeHandler?.complete(JSONObject().run { put("success", false); put("msg", "未识别到二维码"); this })
            }
            // Cleared after answering, so each scan request is answered once.
            scanQrCodeHandler = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the PermissionsDispatcher helper for this class, which chooses between
        // jsSaveImage and the denial callbacks.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
